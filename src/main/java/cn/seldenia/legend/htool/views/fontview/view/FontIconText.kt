/*
 * A LuIconText subclass that hands font setup in init to FontViewProxyImpl. It routes onDraw
 * through the helper, which wraps super.onDraw with its paint changes.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import cn.seldenia.legend.htool.views.LuIconText

class FontIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LuIconText(context, attrs, defStyle) {

    private val mImpl : FontViewProxyImpl = FontViewProxyImpl()

    init {
        mImpl.onInit(context, this, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        mImpl.onDraw(canvas, paint) { super.onDraw(canvas) }
    }
}
