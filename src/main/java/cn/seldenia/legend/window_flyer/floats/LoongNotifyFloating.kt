/*
 * Floating notice view that renders HTML text from setContent into its notice text view. It also
 * attaches a caller's callback to its close button.
 */
package cn.seldenia.legend.window_flyer.floats

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R

class LoongNotifyFloating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LoongFloatView(context, attrs, defStyle) {
    private var hintTv: TextView? = null


    init {
        inflate(context, R.layout.loong_july_notice_v2, this);
        hintTv = findViewById(R.id.m_notice_tv)
    }

    fun setContent(mContent: String) {
        // The string is parsed as HTML, so markup tags style the text rather than showing
        // literally.
        hintTv?.text = Html.fromHtml(mContent)
    }

    fun onCloseView(callbacks: (() -> Unit)?) {
        // Each call replaces the earlier listener; with a null callback the button does nothing.
        findViewById<View>(R.id.m_notice_btn).setOnClickListener { callbacks?.invoke() }
    }
}
