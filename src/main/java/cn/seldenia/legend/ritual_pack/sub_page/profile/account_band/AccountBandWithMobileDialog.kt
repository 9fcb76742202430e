/*
 * A dialog fragment whose two buttons drive the binding. The code button checks the number,
 * disables itself and posts to HiPath.SMS; on success startTimer counts down the wait the server
 * returns, and on failure or cancel the button is enabled again. The bind button posts the number
 * and code to HiPath.MOBILE_BIND; on success it sets mBound and dismisses. onDismiss stops the
 * timer and reports mBound once to mBindOver, so the callback must be set before the dialog
 * closes.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile.account_band

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import org.json.JSONObject

/**
 * Binds a mobile number to the account: a code by SMS (/sms, type "bind"), then /bind with the
 * number and the code. The bindOver callback runs on every close, with true only after a binding.
 */
class AccountBandWithMobileDialog : DialogFragment() {

    /**
     * onDismiss calls this once and then clears it, so a second dismiss reports nothing.
     */
    private var mBindOver: ((Boolean) -> Unit)? = null
    /**
     * Only a successful bind sets this; the callback gets false whenever the dialog closes any
     * other way.
     */
    private var mBound = false
    private var mTimer: CountDownTimer? = null

    fun setBindOver(bindOver: (Boolean) -> Unit) {
        mBindOver = bindOver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.loong_july_account_band_with_mobile_pop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mobile = view.findViewById<EditText>(R.id.mMobileInputFrame)
        val code = view.findViewById<EditText>(R.id.cs_auth_code)
        val codeBtn = view.findViewById<TextView>(R.id.cs_auth_code_btn)
        codeBtn.setOnClickListener {
            val user = mobile.text.toString().trim()
            if (user.isEmpty()) {
                ToastView.toastInfo(requireContext(), getString(R.string.loong_july_account_mobile))
                return@setOnClickListener
            }
            // The button is disabled before the request, so repeated taps cannot send several
            // codes; only failure, cancel or the end of the countdown enable it again.
            codeBtn.isEnabled = false
            // The success answer is parsed as JSON, and its "time" field gives the countdown in
            // seconds, falling back to the loong_jn_waiting_time resource when absent. For
            // example, time 60 makes startTimer count down for 60 seconds.
            HiPath.SMS.post().addParam("user", user).addParam("type", "bind")
                .asyncJsonString(requireContext(), false) { r ->
                    r.successRaw { startTimer(codeBtn, JSONObject(it).optInt("time", codeBtn.resources.getInteger(R.integer.loong_jn_waiting_time))) }
                    r.failure {
                        codeBtn.isEnabled = true
                        ToastView.toastInfo(codeBtn.context, it.msg)
                    }
                    r.cancel {
                        codeBtn.isEnabled = true
                        ToastView.toastInfo(codeBtn.context, codeBtn.context.getString(R.string.loong_str_not_network))
                    }
                }
        }
        view.findViewById<View>(R.id.btn_mobile_banding).setOnClickListener {
            val user = mobile.text.toString().trim()
            val sms = code.text.toString().trim()
            if (user.isEmpty() || sms.isEmpty()) {
                ToastView.toastInfo(requireContext(), getString(R.string.loong_str_enter_verification_code_hint))
                return@setOnClickListener
            }
            HiPath.MOBILE_BIND.post().addParam("user", user).addParam("code", sms)
                .asyncJsonString(requireContext(), true) { r ->
                    r.successRaw {
                        mBound = true
                        ToastView.toastInfo(view.context, view.context.getString(R.string.loong_str_binding_success_hint))
                        dismissAllowingStateLoss()
                    }
                    r.failure { ToastView.toastInfo(view.context, it.msg) }
                    r.cancel { ToastView.toastInfo(view.context, view.context.getString(R.string.loong_str_not_network)) }
                }
        }
    }

    private fun startTimer(btn: TextView, seconds: Int) {
        // Any running countdown is cancelled first, so two timers never write to the same button.
        mTimer?.cancel()
        // The 1000L multiplier keeps the product a Long, so large values do not overflow Int; 60
        // becomes 60000 ms, ticking once a second with the label showing left / 1000 in whole
        // seconds, rounded down.
        mTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(left: Long) {
                btn.text = btn.context.getString(R.string.loong_str_reget_verification_code_count_down, "${left / 1000}")
            }

            // At the end, the label returns to its first text and the button can request a new
            // code.
            override fun onFinish() {
                btn.setText(R.string.loong_str_get_verification_code)
                btn.isEnabled = true
            }
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so it no longer writes to the button of the closed dialog.
        mTimer?.cancel()
        mBindOver?.invoke(mBound)
        mBindOver = null
    }

    companion object {
        fun newInstance(): AccountBandWithMobileDialog = AccountBandWithMobileDialog()
    }
}
