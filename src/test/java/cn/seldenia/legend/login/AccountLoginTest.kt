/*
 * Opens the login screen and shows that a second press of the game's Login button opens nothing
 * while it is up. It then logs ann in by typing account and password, ticking the checkbox and
 * pressing login. After the screen finishes it checks the game's log, the stored user id, the
 * saved account list and the in_login event. A final Login press while logged in only shows a
 * toast.
 */
package cn.seldenia.legend.login

import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.server.GameServer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening rules, then account and password through the screen. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {
    @Test
    fun logsInAndOpensOnlyWhileLoggedOut() {
        val game = Play.startGame()
        server.accounts += GameServer.Account("900", "ann", "pa")
        val a = openLogin(game)
        game.buttons["Login"]!!.performClick()
        assertNull(Play.nextScreen())
        a.type(R.id.ext_account, "ann"); a.type(R.id.ext_pass, "pa"); a.tick(); a.click(R.id.btn_login)
        assertTrue(waitUntil { a.isFinishing })
        assertTrue(game.log.text.contains("login: {\"user\":\"ann\",\"userid\":\"900\""))
        assertEquals("900", AuthInfo.getUserid())
        assertEquals(listOf("900"), AuthInfo.getAccountList().map { it.userid })
        assertEquals("in_login", FirebaseAnalytics.events.last().first)
        game.buttons["Login"]!!.performClick()
        assertEquals(str(R.string.loong_user_log_out_not_yet), toast())
        assertNull(Play.nextScreen())
    }
}
