/*
 * Logs ann into a game, opens the user center from the game's button, then expires her token on
 * the test server. The next server call comes from the Role press that follows, so the order of
 * these steps matters. After that call the test checks that the center finishes, the user event
 * reports logged out and the game's log says so.
 */
package cn.seldenia.legend.accounts

import cn.seldenia.legend.R
import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.login.login
import cn.seldenia.legend.login.text
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A code 400 while the user center is open: the user is cleared, the game told, and the center closes into the login screen. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {
    @Test
    fun expiryClosesTheUserCenterIntoLogin() {
        val game = Play.startGame()
        server.accounts += GameServer.Account("900", "ann", "pa")
        login(game, "ann", "pa")
        game.buttons["User center"]!!.performClick()
        val center = Play.nextScreen() as RitualPackActivity
        server.expire("900")
        game.buttons["Role"]!!.performClick()
        assertTrue(waitUntil { center.isFinishing })
        assertTrue(LoongBall.userEvent().isLogOut())
        assertTrue(game.log.text.contains("logged out"))
        val login = Play.nextScreen() as CheckInActivity
        // The login screen that follows opens with the out_token event and the expired user's name
        // already filled in.
        assertEquals(CheckInActivity.out_token, login.getEvent())
        assertEquals("ann", login.text(R.id.tv_username))
    }
}
