package cn.seldenia.legend.usercenter

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchUcTest {
    @Test
    fun scratch() {
        UserCenter.login()
        val a = UserCenter.open()
        val d = a.findViewById<DrawerLayout>(R.id.mRootContainer)
        val m = a.findViewById<View>(R.id.mMenusFrame)
        println("open=" + d.isDrawerOpen(GravityCompat.START) + " visible=" + d.isDrawerVisible(GravityCompat.START) + " left=" + m.left + " lp=" + (m.layoutParams as DrawerLayout.LayoutParams).gravity)
        waitUntil(2000) { false }
        println("open=" + d.isDrawerOpen(GravityCompat.START) + " visible=" + d.isDrawerVisible(GravityCompat.START) + " left=" + m.left)
        a.findViewById<View>(R.id.mCloseBackIcon).performClick()
        for (i in 0..10) { waitUntil(200) { false }; println("open=" + d.isDrawerOpen(GravityCompat.START) + " visible=" + d.isDrawerVisible(GravityCompat.START) + " left=" + m.left + " fin=" + a.isFinishing) }
    }
}
