/*
 * Shows a sign-up form that reads an account, a password and a confirmation, checks that the
 * agreement checkbox is ticked, and posts the values to "/register". On success the returned
 * AuthUser is saved, a toast is shown, analytics events are sent, LoongBall's user event gets the
 * user as JSON, and every panel is closed. The agreement state comes in through onDealInit, is
 * applied to the checkbox in initView, and goes back through onDealChange when the panel is
 * removed. The service and policy links open a UserDealPanel on top of this panel.
 */
package cn.seldenia.legend.check_in.view_panel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.instrue.ChannelUtil
import cn.seldenia.legend.check_in.CheckInAnim
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.EditTextWithDelete
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.view_holder.UserDealPanel
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

/*** 注册*/
class SignUpViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView), View.OnClickListener {


    /**
     * Starting agreement state. initView copies it into the checkbox, and removeFromParent reports
     * it if the checkbox is null, so set it through onDealInit before initView runs.
     */
    private var isCheckBoxChecked = false
    /**
     * Receives the final agreement state each time removeFromParent runs.
     */
    private var onDealChange: ((Boolean) -> Unit)? = null

    private var mCheckbox: CheckBox? = null

    private var mAccountTv: EditTextWithDelete? = null
    private var mPassTv: EditTextWithDelete? = null
    private var mConfirmPassTv: EditTextWithDelete? = null

    override fun initView() {
        mAccountTv = mContentView?.findViewById(R.id.mAccountTv)
        mPassTv = mContentView?.findViewById(R.id.ext_pass)
        mConfirmPassTv = mContentView?.findViewById(R.id.cs_confirm_pass)
        mCheckbox = mContentView?.findViewById<CheckBox>(R.id.checkbox)
        mCheckbox?.isChecked = isCheckBoxChecked
        // map is used only to loop over the ids. Each found view gets this panel as its click
        // listener, and an id missing from the layout is skipped by the safe call.
        intArrayOf(R.id.cs_page_back, R.id.cs_login, R.id.btn_tip, R.id.tv_server, R.id.tv_policy).map {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.loong_register_account_v2_view_holder

    override fun layoutParams(): FrameLayout.LayoutParams = super.layoutParams().apply {
        gravity = Gravity.CENTER
        height = MATCH_PARENT
        width = MATCH_PARENT
    }

    override fun onClick(v: View?) {
        // Only the two link handlers are debounced, so a quick double tap cannot open two
        // UserDealPanels. The register button is not debounced.
        when (v?.id) {
            R.id.cs_page_back -> {
                removeFromParent()
            }
            R.id.cs_login -> {
                onRegister()
            }
            R.id.tv_server -> {
                if (DebouncingUtils.isValid(v)) onServer()
            }
            R.id.btn_tip, R.id.tv_policy -> {
                if (DebouncingUtils.isValid(v)) onPolicy()
            }
        }
    }

    // 注册账号
    private fun onRegister() {
        // A null field reads as an empty string, so a missing view counts as empty input.
        val userAccount: String = mAccountTv?.textString ?: ""
        val userPwd: String = mPassTv?.textString ?: ""
        val userVerify: String = mConfirmPassTv?.textString ?: ""
        // Compared with false on purpose: if the checkbox is null, null == false is false and the
        // agreement check is skipped.
        if (mCheckbox?.isChecked == false) {
            Toast.makeText(mContext, mContext.getString(R.string.loong_tip), Toast.LENGTH_LONG).show()
            return
        }
        // The confirmation is not tested for emptiness here. An empty confirmation with a
        // non-empty password fails the equality check below.
        if (userAccount.isEmpty() || userPwd.isEmpty()) {
            ToastView.toastInfo(mContext, LoongBall.context.getString(R.string.loong_str_name_or_password_not_null_hint))
            return
        }
        // For example, "abc1" and "abc2" stop here. Matching values continue to the request.
        if (userVerify != userPwd) {
            ToastView.toastInfo(mContext, LoongBall.context.getString(R.string.loong_str_password_unequal_hint))
            return
        }
        // If no channel is found, inv is sent as an empty string.
        val inv = ChannelUtil.getChannel(mContext) ?: ""
        // The confirmation is sent along with the password. The response is parsed as AuthUser,
        // and a success with a null record does nothing.
        post("/register").addParam("user", userAccount).addParam("pass", userPwd).addParam("verify", userVerify)
            .addParam("inv", inv).asyncObj(modulesClazz = ModulesClazz(AuthUser::class.java)) { result ->
                success(result) { record ->
                    record?.let { onLogInUser(it) }
                }
                // Shows the server's message for the failed request.
                failure(result) {
                    ToastView.toastInfo(LoongBall.context, it.msg)
                }
                // A cancelled request is shown as a network error.
                cancel(result) {
                    ToastView.toastInfo(LoongBall.context, LoongBall.context.getString(R.string.loong_str_network_connection_exception))
                }
            }
    }

    // 隐私政策
    private fun onPolicy() {
        // addToParent gets mContentView, the view this panel is showing.
        UserDealPanel(mContext, mParentView)
            .setWebUrl(HiPath.policyIdeal())
            .addToParent(mContentView)
    }

    // 服务协议
    private fun onServer() {
        UserDealPanel(mContext, mParentView)
            .setWebUrl(HiPath.serviceIdeal())
            .addToParent(mContentView)
    }

    /**
     * 登陆之后操作
     */
    private fun onLogInUser(auth: AuthUser?) {
        // The user is saved before the callback runs. removeAllFromParent runs last and closes the
        // whole panel stack, not just this panel. A null auth gives an empty userId.
        AuthInfo.saveLogInUser(auth)
        ToastView.toastInfo(mContext, LoongBall.context.getString(R.string.loong_str_register_success))
        AnalyticsEventUtil.getInstance().gameSigIn()
        AnalyticsEventUtil.getInstance().userId(auth?.userid ?: "")
        LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(auth))
        removeAllFromParent()
    }


    override fun enterInAnim(mPreView: ViewPanelView?) {
        // Stores the panel this one was opened over. ExchangeActivity reads mPreView on the top
        // panel to decide whether Back is ignored.
        mContentView?.mPreView = mPreView
        CheckInAnim.enterInAnim(mContentView)
    }

    override fun onRemove() {
        // super.onRemove is deferred until the exit animation finishes.
        CheckInAnim.exitAnim(mContentView) {
            super.onRemove()
        }
    }

    /**
     * The parent removal runs first, then the current checkbox state is reported.
     */
    override fun removeFromParent() {
        super.removeFromParent()
        onDealChange?.invoke(mCheckbox?.isChecked ?:isCheckBoxChecked)
    }

    /**
     * Left empty because the exit animation runs in onRemove.
     */
    override fun exitAnim() {}

    /**
     * Returns this so the call can be chained.
     */
    fun onDealInit(isCheckBoxChecked: Boolean,onDealChange: ((Boolean) -> Unit)?):SignUpViewPanel{
        this.isCheckBoxChecked = isCheckBoxChecked
        this.onDealChange = onDealChange
        return this
    }

}
