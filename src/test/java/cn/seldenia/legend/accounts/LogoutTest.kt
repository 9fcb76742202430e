/*
 * Drives a full Google login through the login screen under Robolectric, then presses the game's
 * Logout button and checks what is cleared and what is kept. The user state empties and the float
 * ball goes away. The uuid and the saved account list stay, and the Google account is signed out.
 * The game's log gets its logged-out line only after userClear, not from pressing Logout.
 */
package cn.seldenia.legend.accounts

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.login.all
import cn.seldenia.legend.login.click
import cn.seldenia.legend.login.openLogin
import cn.seldenia.legend.login.tick
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.window_flyer.floats.LoongFloatIconView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logout after a Google login: the queries, the float ball, the Google sign-out, and who tells the game's CheckInExit. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logsOutAndKeepsTheHistory() {
        val game = Play.startGame()
        val ev = LoongBall.userEvent()
        val uuid = ev.getUuid()
        assertTrue(ev.isLogOut() && ev.loginUserInfo() == null && ev.loginUserInfoStr() == "" && uuid.isNotEmpty())
        val a = openLogin(game)
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("g-42", "Gina"))
        a.tick(); a.click(R.id.google_icon); a.click(R.id.btn_agree)
        // Robolectric starts no real sign-in screen, so a result is returned by hand to the intent
        // the login screen launched.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        waitUntil { a.isFinishing }
        Play.comeBack()
        // The float ball is looked for by type among the game's views that have no id.
        fun ball() = game.all(View.NO_ID).any { it is LoongFloatIconView }
        val user = ev.loginUserInfo()!!
        assertTrue(!ev.isLogOut() && ball() && ev.loginUserInfoStr().contains("\"userid\":\"${user.userid}\""))

        game.buttons["Logout"]!!.performClick()
        assertTrue(ev.isLogOut())
        assertNull(ev.loginUserInfo())
        assertEquals("", ev.loginUserInfoStr())
        assertEquals(uuid, ev.getUuid())
        assertFalse(ball())
        assertEquals(listOf(user.userid), AuthInfo.getAccountList().map { it.userid })
        // Reading the signed-in account now fails, which shows that logout also signed out of
        // Google.
        assertTrue(runCatching { GoogleSignIn.getSignedInAccountFromIntent(null).getResult(Exception::class.java) }.isFailure)
        assertFalse(game.log.text.contains("logged out"))
        ev.userClear(game)
        assertTrue(game.log.text.contains("logged out"))
    }
}
