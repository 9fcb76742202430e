/*
 * Turns ViewPager2 paging into a cube-like rotation, with each page swinging around the edge it
 * shares with the centred page.
 */
package cn.seldenia.legend.ritual_pack.sub_page

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ViewPagerTransformer : ViewPager2.PageTransformer {

    private val mMaxRotation = 90.0f

    override fun transformPage(page: View, position: Float) {
        when {
            // Pages to the left hinge on their right edge: position -0.5 gives rotationY -45
            // degrees. Positions above 1 are not touched.
            position <= 0.0f -> {
                page.pivotX = page.measuredWidth * 1.0f
                page.pivotY = page.measuredHeight * 0.5f
                page.rotationY = mMaxRotation * position
            }
            position <= 1.0f -> {
                // Pages to the right hinge on their left edge, so position 1 gives 90 degrees and
                // the page stands edge-on.
                page.pivotX = 0.0f
                page.pivotY = page.measuredHeight * 0.5f
                page.rotationY = mMaxRotation * position
            }
        }
    }

}
