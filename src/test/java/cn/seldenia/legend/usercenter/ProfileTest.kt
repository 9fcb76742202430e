/*
 * Checks the user center's profile page against server data. The header shows the nickname, the
 * user id as the account and the avatar. It also shows the paid order's amount, with the number in
 * bold. The fixed list of function rows follows.
 */
package cn.seldenia.legend.usercenter

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.ritual_pack.sub_page.profile.UserProfileFun
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun headerAndRowsComeFromTheServer() {
        // setUp edits the server's account right after registration and before the user is stored,
        // so the profile reads these values.
        UserCenter.login { a ->
            a.nickname = "Hero"
            // An order for this user with money 4.99 and its token set.
            server.orders += GameServer.Order("GS1", a.userid, mapOf("money" to "4.99")).apply { token = "paid" }
        }
        val a = UserCenter.open()
        val wage = a.findViewById<TextView>(R.id.mInfoWage)
        // The amount is followed directly by USD, as in "...4.99USD".
        assertTrue(waitUntil { wage.text.endsWith("4.99USD") })
        val s = wage.text as Spanned
        // single() requires exactly one bold span, and it must cover just the number.
        val bold = s.getSpans(0, s.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("4.99", s.substring(s.getSpanStart(bold), s.getSpanEnd(bold)))
        assertEquals("Hero", a.findViewById<TextView>(R.id.mInfoUserName).text)
        // The account line shows the user id.
        assertEquals(AuthInfo.getUserid(), a.findViewById<TextView>(R.id.mInfoUserAccount).text)
        // The avatar loads asynchronously.
        assertTrue(waitUntil { a.findViewById<ImageView>(R.id.mUserAvatar).drawable != null })
        val rows = a.findViewById<ListView>(R.id.mListView).adapter
        // Six rows follow the header; other tests tap Clear cache and Delete account as items 5
        // and 6.
        assertEquals(listOf("Account", "Password", "Account binding", "Contact service", "Clear cache", "Delete account"),
            (1 until rows.count).map { (rows.getItem(it) as UserProfileFun).name }) // item 0: the header
    }
}
