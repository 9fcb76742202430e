/*
 * A TextView that lets FontViewProxyImpl load the text_font typeface in init. It also lets the
 * helper wrap each super.onDraw call with its bold and stroke paint settings.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 可以设置自定义字体
 * */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val mImpl : FontViewProxyImpl = FontViewProxyImpl()

    init {
        mImpl.onInit(context, this, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        mImpl.onDraw(canvas, paint) { super.onDraw(canvas) }
    }
}
