/*
 * Base FrameLayout for floating views, with two empty hooks: onInvalidate for side and press
 * state, and clickFloat for taps.
 */
package cn.seldenia.legend.window_flyer.floats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class LoongFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    open fun onInvalidate(isOnLeft: Boolean, isActionDown: Boolean) {}

    open fun clickFloat() {}
}
