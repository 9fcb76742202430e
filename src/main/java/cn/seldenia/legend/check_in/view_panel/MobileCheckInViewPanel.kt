/*
 * Runs a phone-number login screen that works by SMS code. The user picks a country code from a
 * side popup, types a number and taps the code button; that validates the number and posts to
 * /sms, and the reply's "time" starts a countdown that keeps the button unclickable until the
 * timer's end callback restores it. The next button checks the number, the policy callback and the
 * code, then posts to /mobile; on success the user is saved and reported, and the hosting Activity
 * is finished. mCurrentCountryCode is shared by validation, both requests and the popup, and the
 * timer is stopped on clear and on every removal.
 */
package cn.seldenia.legend.check_in.view_panel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.instrue.ChannelUtil
import cn.seldenia.legend.helpers.LuaUtil
import cn.seldenia.legend.helpers.country_code.CountryCodePanelPop
import cn.seldenia.legend.helpers.country_code.CountryCoding
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.timer.EndTimerListener
import cn.seldenia.legend.htool.helpers.timer.ITimerListener
import cn.seldenia.legend.htool.helpers.timer.TimerDelegate
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.EditTextWithDelete
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.view_holder.LoongWebViewViewPanelV2
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The panel registers itself as the click listener, the per-tick timer listener and the
 * end-of-timer listener, so all button and countdown updates arrive through its own overrides
 * below.
 */
class MobileCheckInViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    View.OnClickListener, ITimerListener, EndTimerListener {

    /**
     * The code field picks the validation rule in checkMobile, and dialCode is sent as sms_area;
     * the country popup's callback replaces the whole object.
     */
    private var mCurrentCountryCode: CountryCoding = LuaUtil.createCurrentCountryCode()
    private var tvCountryCode: TextView? = null
    private var mInputMobileFrame: View? = null
    private var mAuthCodeBtn: Button? = null
    private var mTimer: TimerDelegate = TimerDelegate.newInstance()
    private var mobileTv: EditTextWithDelete? = null
    private var mAuthCode: EditTextWithDelete? = null
    private var verifyNext: TextView? = null

    /**
     * Login proceeds only when this returns true; if it is null, "null == true" is false and
     * tapping next does nothing.
     */
    var onPolicyAgree: (() -> Boolean)? = null

    override fun initView() {
        mAuthCode = mContentView?.findViewById(R.id.edt_mobile_reg_et)
        mAuthCodeBtn = mContentView?.findViewById(R.id.btn_mobile_reg_code)
        mInputMobileFrame = mContentView?.findViewById(R.id.mInputMobileFrame)
        tvCountryCode = mContentView?.findViewById(R.id.tvCountryCode)
        tvCountryCode?.text = mCurrentCountryCode.dialCode
        mobileTv = mContentView?.findViewById(R.id.mobileTv)
        verifyNext = mContentView?.findViewById(R.id.txt_mobile_verify_next)
        // Both fields carry the same listener, so editing either one recomputes the next button's
        // selected look: selected only when both are non-empty. This is only visual; onClick does
        // not read it.
        mAuthCode?.setOnAfterTextChanged {
            val ph = mobileTv?.textString
            val code = mAuthCode?.textString
            val enable = !ph.isNullOrEmpty() && !code.isNullOrEmpty()
            verifyNext?.isSelected = enable
        }
        mobileTv?.setOnAfterTextChanged {
            val ph = mobileTv?.textString
            val code = mAuthCode?.textString
            val enable = !ph.isNullOrEmpty() && !code.isNullOrEmpty()
            verifyNext?.isSelected = enable
        }
        // Safe calls skip any id missing from the inflated layout, so a missing view is silently
        // left without a listener.
        for (id in intArrayOf(
            R.id.contact_sever,
            R.id.txt_mobile_verify_next,
            R.id.mCountryCode,
            R.id.btn_mobile_reg_code
        )) {
            mContentView?.findViewById<View>(id)?.setOnClickListener(this@MobileCheckInViewPanel)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.loong_mobile_v2_login_view_holder
    }

    /**
     * Re-enables the code button and empties both fields after stopping the countdown, so a tick
     * arriving later cannot overwrite the button again.
     */
    fun clear() {
        stopTimer()
        mAuthCodeBtn?.setClickable(true)
        mobileTv?.setText("")
        mAuthCode?.setText("")
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        val params = super.layoutParams()
        params.gravity = Gravity.CENTER
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        return params
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contact_sever -> {
                // Repeated taps on the same view within the debounce window are dropped, so quick
                // double taps open only one contact popup.
                if (DebouncingUtils.isValid(v)) {
                    showContactSever()
                }
            }

            R.id.mCountryCode -> {
                showCountryCod(v)
            }

            R.id.btn_mobile_reg_code -> {
                if (checkMobile()) {
                    onVerify()
                }
            }

            R.id.txt_mobile_verify_next -> {
                // The number must pass checkMobile before the policy callback is asked; onLogIn
                // then rejects an empty code. Each failing check shows its own toast.
                if (checkMobile() && checkMobile()) {
                    if (onPolicyAgree?.invoke() == true) {
                        onLogIn()
                    }
                }
            }
        }
    }

    private fun showContactSever() {
        XPopup.Builder(mContext)
            .hasStatusBar(false).hasNavigationBar(false)
            .hasBlurBg(true)
            .asCustom(ContactSeverPop(mContext))
            .show()
    }

    /**
     * For the China region the number must match RegexUtils.isMobileExact; for any other region
     * any non-empty text passes. For example, "12345" fails under China but passes under another
     * code, while an empty field fails in both cases.
     */
    private fun checkMobile(): Boolean {
        val ph = mobileTv?.textString ?: ""
        if (mCurrentCountryCode.code == Locale.CHINA.country) {
            val checkMobile = RegexUtils.isMobileExact(ph)
            if (!checkMobile) {
                ToastView.toastInfo(mContext, mContext.getString(R.string.loong_str_illegal_phone_number_hint))
            }
            return checkMobile
        } else {
            val checkMobile = ph.isNotEmpty()
            if (!checkMobile) {
                ToastView.toastInfo(mContext, mContext.getString(R.string.loong_str_illegal_phone_number_hint_1))
            }
            return checkMobile
        }
    }

    private fun checkAuthCode(): Boolean {
        val code: String = mAuthCode?.textString ?: ""
        if (TextUtils.isEmpty(code)) {
            ToastView.toastInfo(mContext, LoongBall.getContext().getString(R.string.loong_str_enter_verification_code_alert))
            return false
        }
        return true
    }

    private fun onLogIn() {
        // An empty code shows a toast and sends nothing.
        if (!checkAuthCode()) return
        onRegister()
    }

    private fun onRegister() {
        val authCode: String = mAuthCode?.textString ?: ""
        val mobile = mobileTv?.textString ?: ""
        // Sends the number, code, dial code and channel; a null channel is sent as an empty
        // string. Only success moves on, to onLogInUser, while failure and cancel just show a
        // toast.
        post("/mobile")
            .addParam("user", mobile)
            .addParam("code", authCode)
            .addParam("sms_area", mCurrentCountryCode?.dialCode)
            .addParam("inv", ChannelUtil.getChannel(mContext) ?: "")
            .asyncObj<AuthUser>(mContext, ModulesClazz(AuthUser::class.java)) {
                success {
                    onLogInUser(it)
                }
                failure {
                    ToastView.toastInfo(mContext, it.msg)
                }
                cancel {
                    ToastView.toastInfo(mContext,
                        LoongBall.getContext().getString(R.string.loong_str_network_intgerruption_and_check__hint))
                }
            }
    }

    /**
     * Runs in order: analytics event, saving the user, the login callback with the user as JSON,
     * then finishing the screen. The cast requires mContext to be an Activity.
     */
    private fun onLogInUser(response: AuthUser?) {
        AnalyticsEventUtil.getInstance().inLogin()
        AuthInfo.saveLogInUser(response)
        LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(response))
        (mContext as Activity).finish()
    }

    private fun onWeb(title: String, url: String) {
        LoongWebViewViewPanelV2(mContext, mParentView)
            .setWebUrl(url)
            .setTitleTxt(title)
            .addToParent(mContentView)
    }

    /**
     * Requests a login SMS for the typed number. If the reply cannot be parsed, the catch
     * re-enables the code button that onVerifyPars already disabled and shows a network toast.
     */
    private fun onVerify() {
        val mobile = mobileTv?.textString ?: ""
        post("/sms")
            .addParam("user", mobile)
            .addParam("type", "login")
            .addParam("sms_area", mCurrentCountryCode?.dialCode)
            .asyncJsonString(mContext, false) {
                successRaw {
                    try {
                        onVerifyPars(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mAuthCodeBtn?.setClickable(true)
                        ToastView.toastInfo(mContext,
                            LoongBall.getContext().getString(R.string.loong_str_network_connection_exception))
                    }
                }
                failure {
                    ToastView.toastInfo(mContext, it.msg)
                }
                cancel {
                    ToastView.toastInfo(mContext,
                        mContext.getString(R.string.loong_str_network_connection_exception))
                }
            }
    }

    @Throws(JSONException::class)
    private fun onVerifyPars(response: String?) {
        // Disabling comes before parsing, so a malformed reply reaches onVerify's catch with the
        // button disabled, and that catch turns it back on.
        mAuthCodeBtn?.setClickable(false)
        val resObj = JSONObject(response)
        // A reply of {"time":60} gives a duration of 60; when "time" is absent, the resource value
        // loong_jn_waiting_time is used instead.
        val outtime =
            resObj.optInt("time", LoongBall.getContext().resources.getInteger(R.integer.loong_jn_waiting_time))
        startTimer(outtime.toLong())
    }

    private fun startTimer(time: Long) {
        // Listeners and countdown mode are set again on each start, so this can run after a
        // previous countdown ended or was stopped.
        mTimer.setTimerListener(this@MobileCheckInViewPanel)
        mTimer.setEndTimerListener(this@MobileCheckInViewPanel)
        mTimer.setDuration(time)
        mTimer.setIsCountDown(true)
        mTimer.startTimer()
    }

    private fun stopTimer() {
        mTimer.stopTimer()
    }

    private fun showCountryCod(iv_country_code: View?) {
        val pop = CountryCodePanelPop(mContext)
        // The popup matches the input frame's width and is anchored at twice its height; before
        // layout both read 0.
        pop.w = mInputMobileFrame?.width ?: 0
        pop.mCurrentCountryCode = mCurrentCountryCode
        pop.anchorHeight = (mInputMobileFrame?.height ?: 0) * 2
        // Updates the label and the code used by later validation and requests.
        pop.callback = {
            tvCountryCode?.setText(it.dialCode)
            mCurrentCountryCode = it
        }
        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBarShadow(true)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .popupPosition(PopupPosition.Right)
            .asCustom(pop)
            .show()
    }

    override fun removeFromParent() {
        super.removeFromParent()
        // Stopping here keeps ticks from updating the code button of a panel that has been
        // removed.
        stopTimer()
    }

    override fun removeAllFromParent() {
        super.removeAllFromParent()
        stopTimer()
    }

    override fun enterInAnim(mPreView: ViewPanelView?) {
        // Makes the panel visible at once, with no animation.
        mContentView?.visibility = View.VISIBLE
    }

    override fun onTimer(counter: Long) {
        // Shows the remaining count in the button label on each tick.
        mAuthCodeBtn?.text =
            LoongBall.getContext().getString(R.string.loong_str_reget_verification_code_count_down, "$counter")
    }

    override fun onTheEnd() {
        // Called when the countdown ends; it makes the button clickable again and swaps the count
        // for the re-request label.
        mAuthCodeBtn?.isClickable = true
        mAuthCodeBtn?.setText(R.string.loong_str_reget)
    }
}
