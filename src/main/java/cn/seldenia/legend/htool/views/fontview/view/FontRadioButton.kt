/*
 * A RadioButton that uses FontViewProxyImpl both to apply the custom font at construction and to
 * adjust the text paint around super.onDraw on each draw.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 可以设置自定义字体
 * */
class FontRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private val mImpl : FontViewProxyImpl = FontViewProxyImpl()

    init {
        mImpl.onInit(context, this, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        mImpl.onDraw(canvas, paint) { super.onDraw(canvas) }
    }
}
