/*
 * Posts each request to one endpoint and parses the result into a model. On success it stores the
 * result in the configurator, AuthInfo, analytics or the floating window. A successful /token
 * saves the user and calls LoongRequest.onConfig. That call fetches /config and, now that the
 * refresh flag is set, /menuRed. Only /token acts on a failure; /adjustEvents logs it and the
 * other requests ignore it.
 */
package cn.seldenia.legend.process_request

import android.app.Activity
import android.content.Context
import android.util.Log

import cn.seldenia.legend.auxiliary.af_support.AdjustTokenBean
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.htool.helpers.GameConfigBean
import cn.seldenia.legend.htool.helpers.MenuButtonReadStatusWrapper
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.callback.CallbackManager
import cn.seldenia.legend.htool.helpers.onCacheImg
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.htool_model.GameApiModel
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.window_flyer.xf.LoongXF

import com.blankj.utilcode.util.ActivityUtils
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

import ikidou.reflect.TypeBuilder

import java.lang.reflect.Type

internal fun onRefreshToken() {
    post("/token")
        .asyncObj(null, ModulesClazz(AuthUser::class.java)) { resultCall ->
            resultCall.success { response ->
                Log.d("GameParamDecrypt", "onEncrypt: token old")
                // This flag must be set before onConfig below, because onConfig only requests menu
                // read counts when it is true.
                TokenRefreshHolder.ins.isRefreshToken = true
                AuthInfo.saveLogInUser(response)
                LoongRequest.onConfig(LoongBall.getContext())
                AnalyticsEventUtil.getInstance().inLogin()
                val user = LoongBall.userEvent().loginUserInfo()
                // Shows the server's login tips as a toast on the current top activity. It is
                // skipped when there is no user, no tips or no activity.
                if (user != null && !user.tips.isNullOrEmpty()) {
                    val topActivity: Activity? = ActivityUtils.getTopActivity();
                    if (topActivity != null) {
                        ToastView.toastUserInfo(topActivity, user.tips)
                    }
                }

                Log.d("GameParamDecrypt", "onEncrypt: AuthInfo token")
                Log.d("GameParamDecrypt", "onEncrypt: token")
            }
            resultCall.failure {
                // Any failure leaves a refresh pending, so the next LoongRequest.refreshToken
                // tries again. A 400 instead cancels the retry and clears the stored user.
                TokenRefreshHolder.ins.toRefreshToken = true
                if (it.code == AuthInfo.REQUEST_HTTP_RESULT_CODE_400) {
                    TokenRefreshHolder.ins.toRefreshToken = false
                    LoongBall.userEvent().userClear(null, false)
                }
            }
        }
}


/**
 * Process-wide flag, so openFirst fires only on the first successful /adjustEvents response.
 */
private var isFirstOpen = true
fun adjustEvents() {
    val data = post("/adjustEvents")
    // Builds the generic type MutableList<AdjustTokenBean> so the response is parsed into a typed
    // list.
    val type: Type = TypeBuilder
        .newInstance(MutableList::class.java)
        .beginSubType(AdjustTokenBean::class.java)
        .endSubType()
        .build()
    data.asyncObj(null, ModulesClazz(type)) { res ->
        res.success { response ->
            AnalyticsEventUtil.getInstance().addAdjustGameAppEventList(response)
            if (isFirstOpen) {
                AnalyticsEventUtil.getInstance().openFirst()
                isFirstOpen = false
            }

        }

        res.failure { e ->
            Log.d("adjustEvents", "adjustEvents: ${e.msg}")
        }
    }
}

fun msgReadCount() {
    // Skips the request when no user is logged in.
    if (LoongBall.userEvent().isLogOut()) return
    post("/menuRed")
        .asyncObj(null, ModulesClazz<MenuButtonReadStatusWrapper>(MenuButtonReadStatusWrapper::class.java)) { res ->
            res.success {
                onSaveReadStatus(it)
            }
        }
}

fun wuYiConfig() {
    post("/config")
        .asyncObj(null, ModulesClazz(GameConfigBean::class.java)) { res ->
            res.success {
                onSaveImg(it)
            }
        }
}

private fun onSaveImg(gameBag: GameConfigBean) {
    // The payment version and game config are stored before the background check, so they are
    // updated even when no background is sent.
    GooglePayHelper.getInstance().onPayIngVersion(gameBag.googlePayNews)
    LoongBall.getConfigurator().withGameConfig(gameBag)
    // Returns when gameBackground is null or empty. Otherwise it notifies any callback registered
    // as BgView and caches both background images.
    if ((gameBag.gameBackground?.length == 0) || gameBag.gameBackground == null) return
    val callback = CallbackManager.getInstance().getCallback("BgView");
    callback?.executeCallback(true)
    onCacheImg(gameBag.gameBackground ?: "")
    onCacheImg(gameBag.sdkBackGround ?: "")
}

private fun onSaveReadStatus(response: MenuButtonReadStatusWrapper) {
    // Saves the read-status wrapper in the configurator, then refreshes the red marker on the
    // floating window.
    LoongBall.getConfigurator()
        .withGameMsgRead(response)
    LoongXF.getInstance().showRed()
}

internal fun gameApi(context: Context) {
    post("/api")
        .asyncObj(
            null,
            ModulesClazz(
                GameApiModel::class.java
            )
        ) { res ->
            res.success {
                // Storing the URL makes later LoongRequest.getGameApi calls return early.
                LoongBall.getConfigurator().withGameApiUrl(it)
            }
        }
}
