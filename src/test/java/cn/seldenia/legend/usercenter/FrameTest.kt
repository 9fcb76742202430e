/*
 * Checks the user center's frame against the server's menu config. Only menus not marked hidden
 * get a tab, and the unread dot follows the account's state. The bottom bar and the pager stay in
 * step in both directions. The close icon slides the drawer away and finishes the activity.
 */
package cn.seldenia.legend.usercenter

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.views.bottom_bar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameTest {
    @Test
    fun tabsAndDotsFollowTheServerAndThePager() {
        // Three menus with ids 1, 2 and 4, where id 2 has isHide 1, so two tabs remain.
        server.config["menu"] = listOf(1 to 0, 2 to 1, 4 to 0).map { (id, hide) -> mapOf("id" to id, "isHide" to hide) }
        UserCenter.login { it.phone = "0911222333" } // a bound phone: no dot on the profile tab
        val a = UserCenter.open()
        val bar = a.findViewById<BottomBar>(R.id.mBottomBar)
        val pager = a.findViewById<ViewPager2>(R.id.mViewPager)
        val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }
        // The tab titles are read from each tab's mTitle view.
        assertEquals(listOf("礼包", "我的"), tabs.map { it.findViewById<TextView>(R.id.mTitle).text.toString() })
        // The first tab shows a dot; the profile tab has none.
        assertEquals(listOf(View.VISIBLE, View.GONE), tabs.map { it.findViewById<View>(R.id.mReadIcon).visibility })
        // The user center opens on the profile tab, at pager index 1.
        assertEquals(1, pager.currentItem)
        tabs[0].performClick()
        // Tapping a tab moves the pager.
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        // Paging moves the bar's selection too.
        assertEquals(1, bar.currentItemPosition)
        a.findViewById<View>(R.id.mCloseBackIcon).performClick()
        val drawer = a.findViewById<View>(R.id.mRootContainer)
        assertTrue(waitUntil { drawer.computeScroll(); a.isFinishing }) // no frames are drawn here: the test moves the drawer
    }
}
