/*
 * A centred consent popup whose message combines the configured protocol text with a styled
 * user-agreement line. A tap on the agreement line opens the service terms in WebViewActivity.
 * Agree records isAgree = true and dismisses the popup. Disagree swaps to a second layout and
 * keeps the popup open. Dismissal hides the system UI again.
 */
package cn.seldenia.legend.check_in

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.JssSpannableString
import cn.seldenia.legend.htool.helpers.hideSysUI
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.WebViewActivity

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

class CheckInAlertDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var mFirstLayout: View? = null
    private var mSecondLayout: View? = null
    /**
     * Stays false until the agree button is tapped, so callers should read it after the popup is
     * dismissed.
     */
    var isAgree = false
    override fun onCreate() {
        super.onCreate()
        mFirstLayout = findViewById(R.id.mFirstLayout)
        mSecondLayout = findViewById(R.id.mSecondLayout)

        val buttons = intArrayOf(R.id.btn_agree, R.id.btn_nu_agree)
        for (id in buttons) {
            findViewById<View>(id).setOnClickListener(this)
        }

        val server = findViewById<TextView>(R.id.tv_message_content)
        // LinkMovementMethod is needed for the clickable span set below to receive taps.
        server.setMovementMethod(LinkMovementMethod.getInstance())
        val configurator = LoongBall.getConfigurator()
        val gameApiUrl = configurator.getGameApiUrl()
        // A missing game API URL or protocol gives an empty prefix. Literal backslash-n sequences
        // in the configured text become real line breaks.
        var protocol: String = gameApiUrl?.protocol ?: ""
        if (protocol.isNotEmpty()) {
            protocol = protocol.replace("\\n", "\n")
        }

        // 用户协议
        val file = LoongBall.getContext().getString(R.string.loong_login_tip_2)
        val agreementLine = LoongBall.getContext().getString(R.string.loong_str_login_alert_dialog_content, file)
        // The protocol text comes first, and the agreement line, which embeds the file title,
        // follows it directly with no separator.
        val content = protocol + agreementLine
        // Styling targets only the agreement line and the file title within it, not the protocol
        // prefix.
        val builder = JssSpannableString(context, content)
            .first(agreementLine).bold()
            .first(file).textColor(R.color.loong_cs_line)
        server.text = builder.onClick(server, R.color.loong_cs_line) {
            WebViewActivity.entry(
                LoongBall.getContext(),
                LoongBall.getContext().getString(R.string.loong_str_service_terms),
                url = HiPath.serviceIdeal()
            )
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.loong_login_alert_dialog
    }

    override fun onClick(v: View?) {
        val viewId = v?.id

        when (viewId) {
            R.id.btn_agree -> {
                isAgree = true
                dismiss()
            }

            // Disagreeing does not dismiss the popup. It hides the first layout and shows the
            // second one.
            R.id.btn_nu_agree -> {
                isAgree = false
                mSecondLayout?.visibility = VISIBLE
                mFirstLayout?.visibility = GONE
            }
        }
    }

    /**
     * The width is limited to 60% of the screen width. For example, a 1080 px wide screen gives
     * 1080 × 0.6 = 648 px.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.6f).toInt()
    }

    /**
     * Runs after every dismissal, whether through agree or some other close.
     */
    override fun onDismiss() {
        super.onDismiss()
        hideSysUI(context)
    }
}
