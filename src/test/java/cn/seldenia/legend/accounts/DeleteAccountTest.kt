/*
 * Registers two accounts on the test server and logs each in and out so both are saved. It then
 * deletes entries from the saved-account dropdown and checks the remaining list both on screen and
 * in AuthInfo.
 */
package cn.seldenia.legend.accounts

import android.widget.ListView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.login.click
import cn.seldenia.legend.login.last
import cn.seldenia.legend.login.login
import cn.seldenia.legend.login.logout
import cn.seldenia.legend.login.openLogin
import cn.seldenia.legend.login.text
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An account deleted from the dropdown stays deleted after the screen closes; deleting the last opens the login panels. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun deletionLasts() {
        val game = Play.startGame()
        server.accounts += listOf(GameServer.Account("900", "ann", "pa"), GameServer.Account("901", "bob", "pb"))
        login(game, "ann", "pa"); logout(game)
        login(game, "bob", "pb"); logout(game)
        // Opens the dropdown and presses the delete icon of the first row; populateItems makes the
        // ListView lay out its rows so that getChildAt(0) exists.
        fun deleteFirst(a: android.app.Activity) {
            a.click(R.id.mUserList)
            val list = a.last(R.id.mListView) as ListView
            shadowOf(list).populateItems()
            list.getChildAt(0).findViewById<android.view.View>(R.id.img_login_delete).performClick()
        }
        var a = openLogin(game)
        deleteFirst(a)
        // Back closes the screen; the reopen below checks that the deletion survived this.
        a.click(R.id.cs_page_back)
        assertTrue(a.isFinishing)
        Thread.sleep(3_000)
        a = openLogin(game)
        // bob, logged in last, was the first row and was deleted, so ann is the account offered
        // now.
        assertEquals("ann", a.text(R.id.tv_username))
        assertEquals(listOf("ann"), AuthInfo.getAccountList().map { it.user })
        deleteFirst(a)
        assertTrue(a.last(R.id.ext_account).isShown)
        assertTrue(AuthInfo.getAccountList().isEmpty())
    }
}
