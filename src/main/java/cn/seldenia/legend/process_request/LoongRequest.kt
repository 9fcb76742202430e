/*
 * Decides which startup network calls to make, based on the configurator state, the login state
 * and the two TokenRefreshHolder flags.
 */
package cn.seldenia.legend.process_request

import android.content.Context

import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.loong_ball.LoongBall

class LoongRequest {

    companion object {

        @JvmStatic
        fun getGameApi(context: Context) {
            // Does nothing until the configurator is ready, and only runs while no game API URL is
            // stored.
            if (!LoongBall.getConfigurator().isReady()) return
            if (LoongBall.getConfigurator().getGameApiUrl() != null) return
            gameApi(LoongBall.getContext())
            adjustEvents()
        }


        @JvmStatic
        fun onConfig(context: Context) {
            wuYiConfig()
            // Menu read counts are fetched only for a logged-in user after a token refresh has
            // succeeded.
            if (!AuthInfo.isLoginOut() && TokenRefreshHolder.ins.isRefreshToken)
                msgReadCount()
        }


        @JvmStatic
        fun refreshToken(context: Context) {
            // If logged out, the refresh is marked done and the config is loaded. If logged in
            // with a refresh pending, /token is called and the pending flag is cleared. Otherwise
            // the config is simply loaded.
            if (AuthInfo.isLoginOut()) {
                TokenRefreshHolder.ins.toRefreshToken = false
                TokenRefreshHolder.ins.isRefreshToken = true
                onConfig(context)
            } else if (TokenRefreshHolder.ins.toRefreshToken) {
                onRefreshToken()
                TokenRefreshHolder.ins.toRefreshToken = false
            } else {
                onConfig(context)
            }
        }

    }


}
