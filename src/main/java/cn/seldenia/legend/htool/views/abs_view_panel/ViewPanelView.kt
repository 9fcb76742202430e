/*
 * Wraps one panel's content and carries the links that stack panels: back to its panel, along the
 * proxy chain and down to the wrapper beneath. It starts GONE.
 */
package cn.seldenia.legend.htool.views.abs_view_panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 描述:方便使用包裹viewPanel的View
 */

class ViewPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    var mCurrentProxy: ViewPanelProxy? = null//盒子模型当前的proxy
    var mProxy: ViewPanelProxy? = null//当前的proxy
    var mPreView: ViewPanelView? = null//上一个盒子模型

    init {
        visibility = View.GONE
    }
}
