/*
 * Checks the contact rows of the service page: their order, and the unread dot that the LINE row
 * starts with. A tap on that row clears the dot, copies the LINE account to the clipboard and
 * shows a popup offering the app. Confirming the popup ends in a toast when no LINE app is
 * installed.
 */
package cn.seldenia.legend.usercenter

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.views.bottom_bar.BottomBar
import cn.seldenia.legend.ritual_pack.sub_page.sevice.ServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    @Test
    fun aTappedRowLosesItsDotCopiesAndOffersTheApp() {
        UserCenter.login()
        val a = UserCenter.open()
        a.findViewById<BottomBar>(R.id.mBottomBar).getChildAt(1).performClick()
        val list = UserCenter.page<ServiceFragment>(a).mRecyclerView!!
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView // the banner header is row 0
        fun dot(i: Int) = row(i).findViewById<View>(R.id.mReadIcon).visibility
        // Row 4 being bound means all four contact rows are laid out.
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(4) != null })
        assertEquals(listOf("Questions", "LINE", "Email", "WeChat"), (1..4).map { row(it).findViewById<TextView>(R.id.mTitle).text })
        // Questions starts without a dot, and LINE starts with one.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(dot(1), dot(2)))
        row(2).performClick()
        // The dot is cleared asynchronously after the tap.
        assertTrue(waitUntil { dot(2) == View.GONE })
        // The tap copies the row's account text.
        assertEquals("@demo-service", (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        val pop = UserCenter.popup(a)
        // The popup is titled with the row's name.
        assertEquals("LINE", pop.findViewById<TextView>(R.id.mTitle).text)
        pop.findViewById<View>(R.id.mSure).performClick()
        // With no LINE app installed, confirming shows the loong_no_line_app toast.
        assertEquals(a.getString(R.string.loong_no_line_app), UserCenter.toast())
    }
}
