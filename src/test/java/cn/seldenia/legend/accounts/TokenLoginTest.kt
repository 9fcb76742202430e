/*
 * Builds two saved accounts by logging each in and out with the Ui helpers, so bob, the later one,
 * is the account the login screen preselects. It then expires bob's token on the server and sees
 * the token login refused with a toast and the account field shown. Going back to the saved list,
 * it logs ann in by her stored token, then checks the /token request, the game's last log line,
 * the current user id and the saved list order.
 */
package cn.seldenia.legend.accounts

import android.widget.ListView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.login.click
import cn.seldenia.legend.login.last
import cn.seldenia.legend.login.login
import cn.seldenia.legend.login.logout
import cn.seldenia.legend.login.openLogin
import cn.seldenia.legend.login.text
import cn.seldenia.legend.login.toast
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The saved-account panel: an expired token goes to the login panels; a picked account logs in by its token. */
@RunWith(RobolectricTestRunner::class)
class TokenLoginTest {
    @Test
    fun logsInASavedAccountByToken() {
        val game = Play.startGame()
        server.accounts += listOf(GameServer.Account("900", "ann", "pa"), GameServer.Account("901", "bob", "pb"))
        login(game, "ann", "pa"); logout(game)
        login(game, "bob", "pb"); logout(game)
        val a = openLogin(game)
        assertEquals("bob", a.text(R.id.tv_username))
        server.expire("901")
        a.click(R.id.btn_login); a.click(R.id.btn_agree); waitUntil { server.last("/token") != null }
        assertEquals("Your login has expired, please log in again", toast())
        assertTrue(a.last(R.id.ext_account).isShown)
        a.onBackPressed()
        a.click(R.id.mUserList)
        // Position 1 of the saved-account list is picked; the next assertion shows it holds ann.
        shadowOf(a.last(R.id.mListView) as ListView).performItemClick(1)
        assertEquals("ann", a.text(R.id.tv_username))
        a.click(R.id.btn_login)
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("900", server.last("/token")!!["uid"])
        assertTrue(game.log.text.trim().lines().last().startsWith("login: {\"user\":\"ann\",\"userid\":\"900\""))
        assertEquals("900", AuthInfo.getUserid())
        // Both accounts stay saved, ann first, after bob's refused token login.
        assertEquals(listOf("ann", "bob"), AuthInfo.getAccountList().map { it.user })
    }
}
