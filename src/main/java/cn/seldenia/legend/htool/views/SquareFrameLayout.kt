/*
 * Makes the frame square by measuring it with the width spec on both axes. It then sets both sides
 * to the smaller of the measured width and height.
 */
package cn.seldenia.legend.htool.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

/**
 * 描述:要做正方形的control 可以用这个
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val measureWidth = measuredWidth
        val measureHeight = measuredHeight
        val m = min(measureWidth, measureHeight)
        setMeasuredDimension(m, m)
    }
}
