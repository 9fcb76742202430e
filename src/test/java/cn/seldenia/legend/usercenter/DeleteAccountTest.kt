/*
 * Deletes the logged-in account from the profile's last row. The server no longer has the account,
 * the user is logged out, the user center finishes and the game is told exactly once.
 */
package cn.seldenia.legend.usercenter

import android.view.View
import android.widget.ListView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun aConfirmedDeleteRemovesTheAccountAndLogsOut() {
        UserCenter.login()
        val a = UserCenter.open()
        val list = a.findViewById<ListView>(R.id.mListView)
        assertTrue(waitUntil { list.adapter.count == 7 })
        // Position 6, the last of the 7 items, is Delete account.
        list.performItemClick(null, 6, 0)
        // The confirmation is the popup added last over the content; mSure confirms it.
        UserCenter.popup(a).findViewById<View>(R.id.mSure).performClick()
        assertTrue(waitUntil { a.isFinishing })
        assertNull(server.account("player1"))
        assertTrue(AuthInfo.isLoginOut())
        // Counted from the logged-out lines in the game's log.
        assertEquals(1, UserCenter.exits())
    }
}
