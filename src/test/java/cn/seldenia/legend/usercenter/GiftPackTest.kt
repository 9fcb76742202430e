/*
 * Opens the gift-pack tab and checks the server's broadcast text and pack list. It then claims the
 * second pack. The popup must show the code the server issued for this user, and its copy button
 * must put that code on the clipboard.
 */
package cn.seldenia.legend.usercenter

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.views.bottom_bar.BottomBar
import cn.seldenia.legend.ritual_pack.sub_page.bag.RitualPackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftPackTest {
    @Test
    fun listsThePacksAndClaimsACodeToCopy() {
        UserCenter.login()
        val a = UserCenter.open()
        // The first tab of the bottom bar is the gift-pack page.
        a.findViewById<BottomBar>(R.id.mBottomBar).getChildAt(0).performClick()
        val page = UserCenter.page<RitualPackFragment>(a)
        // Row 3 being bound means the header and at least three packs have loaded.
        assertTrue(waitUntil { page.mRecyclerView!!.findViewHolderForAdapterPosition(3) != null })
        assertEquals("New gift packs every week!", page.requireView().findViewById<TextView>(R.id.mGiftBagBroadHorn).text)
        val row = page.mRecyclerView!!.findViewHolderForAdapterPosition(2)!!.itemView // the banner header is row 0
        assertEquals("Gift pack 2", row.findViewById<TextView>(R.id.cs_gb_item_title).text)
        // Claiming sends the request and opens the code popup.
        row.findViewById<View>(R.id.cs_gb_item_get).performClick()
        val pop = UserCenter.popup(a)
        val copy = pop.findViewById<TextView>(R.id.copy_txt)
        // Copying stays disabled until the claimed code arrives.
        assertTrue(waitUntil { copy.isEnabled })
        // Issued codes are keyed by user id, a colon and the pack id; for example, user id "7"
        // claiming pack 2 gives the key "7:2".
        val code = server.giftCodes[AuthInfo.getUserid() + ":2"]
        assertEquals(code, pop.findViewById<TextView>(R.id.mTitle).text)
        copy.performClick()
        // The clipboard's first item holds exactly that code.
        assertEquals(code, (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }
}
