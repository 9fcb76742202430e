package cn.seldenia.legend.htool.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Text with styled parts: first(part) selects the first occurrence of part, and the calls after it
 * style that selection.
 */
class JssSpannableString(private val context: Context, text: String) : SpannableString(text) {
    private var start = 0
    private var end = 0

    fun first(part: String): JssSpannableString {
        val i = toString().indexOf(part)
        start = i.coerceAtLeast(0)
        end = if (i < 0) 0 else i + part.length
        return this
    }

    fun bold(): JssSpannableString = span(StyleSpan(Typeface.BOLD))

    fun textColor(@ColorRes color: Int): JssSpannableString =
        span(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    /** Makes the selection a link in the colour given, running action on a tap. */
    fun onClick(textView: TextView, @ColorRes color: Int, action: () -> Unit): CharSequence {
        textView.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, color)
            }
        })
    }

    private fun span(what: Any): JssSpannableString {
        if (end > start) setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
