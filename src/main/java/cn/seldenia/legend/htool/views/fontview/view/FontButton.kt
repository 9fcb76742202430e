/*
 * A Button that gives font loading at construction to FontViewProxyImpl. Its onDraw passes the
 * text paint and super.onDraw through the same helper, which adjusts the paint around the normal
 * drawing.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * 可以设置自定义字体
 * */
class FontButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val mImpl : FontViewProxyImpl = FontViewProxyImpl()

    init {
        mImpl.onInit(context, this, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        mImpl.onDraw(canvas, paint) { super.onDraw(canvas) }
    }
}
