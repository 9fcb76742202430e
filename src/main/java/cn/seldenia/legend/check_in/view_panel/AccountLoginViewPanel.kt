/*
 * Drives a login form: it keeps the login button's selected state in step with whether both the
 * account and password fields hold text, and posts that pair to "/login". initView looks up the
 * views and wires the listeners, and may prefill the account from stored users. A login tap passes
 * through validation with toasts, then debouncing, then the optional policy gate, and only then
 * the request. Success records an analytics event, saves the user, forwards it as JSON through
 * LoongBall's user event and finishes the host Activity. Forget and register taps only call the
 * callbacks the owner assigns.
 */
package cn.seldenia.legend.check_in.view_panel

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.check_in.CheckInEventProxy
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.EditTextWithDelete
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup

class AccountLoginViewPanel(context: Context, mParentView: ViewGroup) :
    AbsViewPanel(context, mParentView), OnClickListener {

    private var btnLogin: View? = null
    private var loginAccount: EditTextWithDelete? = null
    private var loginPass: EditTextWithDelete? = null

    /**
     * Called on the register and forget taps; while null, those taps do nothing.
     */
    var registerAction: (() -> Unit)? = null
    var forgetAction: (() -> Unit)? = null

    /**
     * When set, login proceeds only if this returns true; when null, there is no policy gate.
     */
    var onPolicyAgree: (() -> Boolean)? = null

    override fun initView() {
        btnLogin = mContentView?.findViewById(R.id.btn_login)
        loginPass = mContentView?.findViewById(R.id.ext_pass)
        loginAccount = mContentView?.findViewById(R.id.ext_account)

        // Prefill happens only when the host context is a CheckInEventProxy reporting auth login;
        // it uses the first stored account, and a null user becomes an empty string.
        if (mContext is CheckInEventProxy) {
            if (mContext.isAuthLogin()) {
                val accountList: List<AuthUser> = AuthInfo.getAccountList()!!
                if (accountList.isNotEmpty()) {
                    loginAccount?.apply {
                        setText(accountList[0].user ?: "")
                    }
                }
            }
        }

        // Recomputed silently after every edit, e.g. account "a" with an empty password leaves the
        // button unselected.
        loginAccount?.setOnAfterTextChanged {
            btnLogin?.isSelected = check(false)
        }
        loginPass?.setOnAfterTextChanged {
            btnLogin?.isSelected = check(false)
        }
        // The panel is the single click listener for all four views; an id not found in the layout
        // is skipped by the safe call.
        intArrayOf(R.id.contact_sever, R.id.ll_forget, R.id.ll_register, R.id.btn_login).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.loong_account_v2_login_view_holder
    }

    override fun enterInAnim(mPreView: ViewPanelView?) {
        mContentView?.visibility = View.VISIBLE
    }

    fun clear() {
        loginPass?.setText("")
        loginAccount?.setText("")
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            gravity = Gravity.CENTER
            width = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contact_sever -> {
                // Only the contact and login taps are debounced; forget and register fire on every
                // tap.
                if (!DebouncingUtils.isValid(v)) {
                    return
                }
                showContactSever()
            }

            R.id.ll_forget -> {
                forgetAction?.invoke()
            }

            R.id.ll_register -> {
                registerAction?.invoke()
            }

            R.id.btn_login -> {
                // Validation comes before debouncing, so an incomplete form shows its toast on
                // each tap.
                if (!check(true)) {
                    return
                }
                if (!DebouncingUtils.isValid(v)) {
                    return
                }
                onLogin()
            }
        }
    }

    private fun showContactSever() {
        XPopup.Builder(mContext)
            .hasStatusBar(false).hasNavigationBar(false).hasBlurBg(true)
            .asCustom(ContactSeverPop(mContext)).show()
    }

    /**
     * With showToast false, this returns true only when both fields are non-empty and shows
     * nothing. With true, it checks the account first and then the password, and toasts only the
     * first empty one; with both empty, only the user-name hint appears.
     */
    private fun check(showToast: Boolean): Boolean {
        if (!showToast) {
            val pop = loginPass?.getTextString() ?: ""
            if (pop.isNotEmpty()) {
                val act = loginAccount?.getTextString() ?: ""
                return act.isNotEmpty()
            }
            return false
        }
        val userName = loginAccount?.getTextString() ?: ""
        if (userName.isEmpty()) {
            ToastView.toastInfo(mContext, LoongBall.getContext().getString(R.string.loong_str_enter_user_name_hint))
            return false
        }
        val userPass = loginPass?.getTextString() ?: ""
        if (userPass.isEmpty()) {
            ToastView.toastInfo(mContext, LoongBall.getContext().getString(R.string.loong_str_enter_password_hint))
            return false
        }
        return true
    }

    private fun onLogin() {
        if (onPolicyAgree != null) {
            val agree = onPolicyAgree?.invoke() == true
            if (!agree) {
                return
            }
        }
        // Sends the fields' current text, using an empty string when a view is missing; exactly
        // one of the success, failure or cancel branches reacts to the result.
        post("/login")
            .addParam("user", loginAccount?.getTextString() ?: "")
            .addParam("pass", loginPass?.getTextString() ?: "")
            .asyncObj(mContext, ModulesClazz(AuthUser::class.java)) { res ->
                res.success {
                    onLogInUser(it)
                }
                res.failure {
                    ToastView.toastInfo(mContext, it.msg)
                }
                res.cancel {
                    ToastView.toastInfo(mContext, LoongBall.getContext().getString(R.string.loong_str_network_intgerruption_and_check__hint))
                }
            }
    }

    /**
     * Expects the panel's context to be an Activity, because the host screen is finished once the
     * user has been saved and announced.
     */
    private fun onLogInUser(user: AuthUser) {
        AnalyticsEventUtil.getInstance().inLogin()
        AuthInfo.saveLogInUser(user)
        LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(user))
        (mContext as Activity).finish()
    }

}
