/*
 * A horizontal row of BottomBarTabs that keeps the selected index and reports changes. addItem
 * gives each tab the bar's colours and a click that calls setCurrentItem with that tab's index.
 * setCurrentItem moves isSelected from the old tab to the new one and then notifies the listener.
 */
package cn.seldenia.legend.htool.views.bottom_bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.seldenia.legend.R

/**
 * A row of BottomBarTabs, one selected (the first at the start); a tap or setCurrentItem selects a
 * tab and tells the listener.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val mTabs = mutableListOf<BottomBarTab>()
    private var mListener: OnTabSelectedListener? = null
    private val mNormalColor: Int
    private val mSelectedColor: Int
    private val mSelectedBg: Drawable?

    var currentItemPosition = 0
        private set

    init {
        orientation = HORIZONTAL
        // Defaults: gray text, white when selected, and no selected background.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar)
        mNormalColor = a.getColor(R.styleable.BottomBar_bar_normal_color, Color.GRAY)
        mSelectedColor = a.getColor(R.styleable.BottomBar_bar_selected_color, Color.WHITE)
        mSelectedBg = a.getDrawable(R.styleable.BottomBar_bar_selected_bg)
        a.recycle()
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        // The index is captured when the tab is added and equals its slot in mTabs, which is only
        // ever appended to.
        val position = mTabs.size
        tab.setColors(mNormalColor, mSelectedColor, mSelectedBg)
        tab.setOnClickListener { setCurrentItem(position) }
        // currentItemPosition starts at 0, so the first tab added is selected and later tabs are
        // not.
        tab.isSelected = position == currentItemPosition
        mTabs.add(tab)
        // Zero width with weight 1 gives every tab an equal share of the bar.
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        mListener = listener
    }

    fun setCurrentItem(position: Int) {
        // An out-of-range index is ignored with no callback.
        if (position !in mTabs.indices) return
        val pre = currentItemPosition
        // Tapping the already selected tab reports a reselect and changes nothing.
        if (position == pre) {
            mListener?.onTabReselected(position)
            return
        }
        if (pre in mTabs.indices) mTabs[pre].isSelected = false
        mTabs[position].isSelected = true
        currentItemPosition = position
        // Callback order for a move from 0 to 2: onTabUnselected(0), then onTabSelected(2, 0).
        mListener?.onTabUnselected(pre)
        mListener?.onTabSelected(position, pre)
    }
}
