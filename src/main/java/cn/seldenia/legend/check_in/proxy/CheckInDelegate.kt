/*
 * Coordinates the check-in flow through one lazily created shared instance. onLogin refuses while
 * a user is logged in, stores the caller's callback, and opens CheckInActivity at most once per
 * three seconds. When login finishes, onLogInCallBack hands the result to that callback, and
 * endLogin drops it. userClear tears down the floating window, signs out of Google for Google
 * logins, clears AuthInfo, and can notify the registered CheckInExit.
 */
package cn.seldenia.legend.check_in.proxy

import android.app.Activity
import android.content.Context
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.third_auth.GoogleSdkManager
import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.helpers.HttpImpl
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import cn.seldenia.legend.window_flyer.xf.LoongXF
import com.blankj.utilcode.util.GsonUtils

class CheckInDelegate private constructor() {

    /**
     * Time in ms of the last accepted login request; starting at 0 lets the first request pass the
     * three-second check.
     */
    private var mLastTime: Long = 0L
    private var mCheckInCallback: CheckInCallback? = null
    private var mCheckInExit: CheckInExit? = null

    private fun getUserLoginCallback(): CheckInCallback? {
        return mCheckInCallback
    }

    fun getUserLoginExit(): CheckInExit? {
        return mCheckInExit
    }

    fun setUserLoginExit(mCheckInExit: CheckInExit?) {
        this.mCheckInExit = mCheckInExit
    }

    companion object {
        private var mInstance: CheckInDelegate? = null

        /**
         * The first call creates and stores the instance; later calls return the stored one.
         */
        fun getInstance(): CheckInDelegate = mInstance ?: CheckInDelegate().apply {
            mInstance = this
        }
    }

    fun onLogin(mActivity: Activity, mCheckInCallback: CheckInCallback?) {
        // isLogOut is true when nobody is logged in, so a login proceeds only then.
        if (!isLogOut()) {
            ToastView.toastInfo(mActivity, mActivity.getString(R.string.loong_user_log_out_not_yet))
            return
        }
        this.mCheckInCallback = mCheckInCallback

        // Check emulator.
        HttpImpl.getInstance().isEmulator

        // Ignore repeated logins within 3 seconds.
        val mCurrentTime = System.currentTimeMillis()
        // The callback was already replaced above even if this request is ignored. Example: last
        // 10000, now 12500 gives 2500, not over 3000, so nothing opens and mLastTime stays 10000.
        if (Math.abs(mLastTime - mCurrentTime) > 3000) {
            mLastTime = mCurrentTime

            CheckInActivity.entry(mActivity)
        }
    }

    fun onExitLogin(mActivity: Activity) {
        // Passes false, so an explicit exit does not notify CheckInExit.
        userClear(mActivity, false)
    }

    fun enterUserCenter(mActivity: Activity) {
        if (isLogOut()) {
            onLogin(mActivity, null)
            return
        }
        RitualPackActivity.entryUserCenter(mActivity)
    }

    fun userClear(mActivity: Activity?, withCall: Boolean = true) {
        LoongXF.getInstance().onDestroy(mActivity)

        val mAuthUser = LoongBall.userEvent().loginUserInfo()
        // Only "google" logins trigger the Google sign-out; without an activity the shared context
        // is used.
        if (mAuthUser?.mLogInType == "google") {
            deleteGoogle(mActivity ?: LoongBall.getContext())
        }
        AuthInfo.exitLogin()

        if (withCall) {
            if (getUserLoginExit() != null) getUserLoginExit()!!.onLoginExit()
        }
    }

    private fun deleteGoogle(context: Context) {
        GoogleSdkManager.getInstance().logOut(context)
    }

    fun getUuid(): String {
        return AuthInfo.getUuid()
    }

    fun isLogOut(): Boolean {
        return AuthInfo.isLoginOut()
    }

    fun loginUserInfoStr(): String {
        // Returns an empty string when logged out instead of serializing a missing user.
        if (isLogOut()) return ""

        return GsonUtils.toJson(AuthInfo.getLogInUser())
    }

    fun loginUserInfo(): AuthUser? {
        return AuthInfo.getLogInUser()
    }

    fun onLogInCallBack(userInfoStr: String) {
        // Only a non-empty result sets withReFreshTokenOver(true); mHintUserInfo is set only when
        // a callback is registered.
        if (userInfoStr.isNotEmpty()) LoongBall.getConfigurator().withReFreshTokenOver(true)
        if (getUserLoginCallback() != null) {
            LoongXF.getInstance().mHintUserInfo = true
            getUserLoginCallback()?.onLoginSuccess(userInfoStr)
        }
    }

    fun endLogin() {
        // Later onLogInCallBack calls reach nobody until onLogin stores a new callback.
        mCheckInCallback = null
    }
}
