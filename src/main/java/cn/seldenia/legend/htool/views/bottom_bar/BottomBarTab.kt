/*
 * A BottomBar tab: inflates its layout into itself and shows an icon, a title and an unread
 * marker. The bar supplies its colours through setColors. setSelected swaps in the selected
 * background, if one was given.
 */
package cn.seldenia.legend.htool.views.bottom_bar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cn.seldenia.legend.R

/**
 * A tab of a BottomBar: icon (its selected state drawn by a state-list drawable), title, unread dot.
 */
class BottomBarTab(context: Context) : FrameLayout(context) {

    private val mIcon: ImageView
    private val mTitle: TextView
    private val mReadIcon: View
    private var mSelectedBg: Drawable? = null

    init {
        // Inflating with this as the root attaches the layout's views directly to this frame.
        inflate(context, R.layout.g_base_bottom_bar_tab, this)
        mIcon = findViewById(R.id.mIcon)
        mTitle = findViewById(R.id.mTitle)
        mReadIcon = findViewById(R.id.mReadIcon)
    }

    fun setIconRes(@DrawableRes iconRes: Int): BottomBarTab {
        mIcon.setImageResource(iconRes)
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): BottomBarTab {
        mTitle.setText(titleRes)
        return this
    }

    fun setUnreadCountVisible(visible: Boolean): BottomBarTab {
        mReadIcon.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    internal fun setColors(normalColor: Int, selectedColor: Int, selectedBg: Drawable?) {
        // The first state set that matches wins: a selected tab gets selectedColor, and the empty
        // set matches every other state.
        mTitle.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, normalColor)
            )
        )
        // newDrawable gives this tab its own Drawable object, so the bar's single drawable is
        // never shared as a background among several views.
        mSelectedBg = selectedBg?.constantState?.newDrawable()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // With no selected background configured the tab's background is left alone; otherwise it
        // is cleared when the tab is deselected.
        if (mSelectedBg != null) background = if (selected) mSelectedBg else null
    }
}
