package cn.seldenia.legend.check_in.view_panel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import cn.seldenia.legend.R
import cn.seldenia.legend.helpers.LuaUtil
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.timer.EndTimerListener
import cn.seldenia.legend.htool.helpers.timer.ITimerListener
import cn.seldenia.legend.htool.helpers.timer.TimerDelegate
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.views.EditTextWithDelete
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import org.json.JSONObject

/**
 * Password reset by the phone bound to the account: a code sent by SMS (/sms, type "resets"),
 * then the new password (/resets). On success it closes and the login panel is shown again.
 */
class ForgetPassWordViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    View.OnClickListener, ITimerListener, EndTimerListener {

    private val mSmsArea = LuaUtil.createCurrentCountryCode().dialCode
    private val mTimer = TimerDelegate.newInstance()
    private var mMobile: EditTextWithDelete? = null
    private var mCode: EditTextWithDelete? = null
    private var mPass: EditTextWithDelete? = null
    private var mConfirmPass: EditTextWithDelete? = null
    private var mCodeBtn: Button? = null

    override fun getLayoutId(): Int = R.layout.loong_forget_pass_word_v2_view_holder

    override fun layoutParams(): FrameLayout.LayoutParams = super.layoutParams().apply {
        gravity = Gravity.CENTER
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        mMobile = mContentView?.findViewById(R.id.mobileTv)
        mCode = mContentView?.findViewById(R.id.cs_auth_code)
        mPass = mContentView?.findViewById(R.id.password_setting_new_pw)
        mConfirmPass = mContentView?.findViewById(R.id.password_setting_confirm_pw)
        mCodeBtn = mContentView?.findViewById(R.id.cs_auth_code_btn)
        intArrayOf(R.id.cs_page_back, R.id.cs_auth_code_btn, R.id.tv_confirm).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cs_page_back -> removeFromParent()
            R.id.cs_auth_code_btn -> onSendCode()
            R.id.tv_confirm -> onReset()
        }
    }

    private fun toast(res: Int) = ToastView.toastInfo(mContext, mContext.getString(res))

    private fun onSendCode() {
        val mobile = mMobile?.textString ?: ""
        if (mobile.isEmpty()) return toast(R.string.loong_str_illegal_phone_number_hint_1)
        post(HiPath.SMS).addParam("user", mobile).addParam("type", "resets").addParam("sms_area", mSmsArea)
            .asyncJsonString(mContext, false) {
                successRaw {
                    val time = JSONObject(it).optInt("time", mContext.resources.getInteger(R.integer.loong_jn_waiting_time))
                    mCodeBtn?.isClickable = false
                    mTimer.setTimerListener(this@ForgetPassWordViewPanel).setEndTimerListener(this@ForgetPassWordViewPanel)
                        .setDuration(time.toLong()).setIsCountDown(true).startTimer()
                }
                failure { ToastView.toastInfo(mContext, it.msg) }
                cancel { toast(R.string.loong_str_network_connection_exception) }
            }
    }

    private fun onReset() {
        val mobile = mMobile?.textString ?: ""
        val code = mCode?.textString ?: ""
        val pass = mPass?.textString ?: ""
        val verify = mConfirmPass?.textString ?: ""
        if (mobile.isEmpty() || code.isEmpty() || pass.isEmpty()) {
            return toast(R.string.loong_str_account_or_password_verification_code_not_null_hint)
        }
        if (pass != verify) return toast(R.string.loong_str_password_unequal_hint)
        post(HiPath.RESETS).addParam("user", mobile).addParam("code", code).addParam("pass", pass)
            .addParam("verify", verify).addParam("sms_area", mSmsArea)
            .asyncJsonString(mContext, true) {
                successRaw {
                    toast(R.string.loong_str_reset_password_success_hint)
                    removeFromParent()
                }
                failure { ToastView.toastInfo(mContext, it.msg) }
                cancel { toast(R.string.loong_str_network_connection_exception) }
            }
    }

    override fun onTimer(counter: Long) {
        mCodeBtn?.text = mContext.getString(R.string.loong_str_reget_verification_code_count_down, "$counter")
    }

    override fun onTheEnd() {
        mCodeBtn?.isClickable = true
        mCodeBtn?.setText(R.string.loong_str_reget)
    }

    override fun removeFromParent() {
        super.removeFromParent()
        mTimer.stopTimer()
    }
}
