/*
 * Opens the agreement message from the other-login option and checks that declining leaves the
 * second layout and the agree button shown, then agrees. Confirming without ticking
 * main_july_mobile_reg_rb toasts loong_tip. After ticking it, the screen finishes with a user
 * whose name starts with guest, who is logged to the game and saved as the only account.
 */
package cn.seldenia.legend.login

import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Guest login (/config's isTourist is 1), after the first-launch agreement; its own box must be ticked. */
@RunWith(RobolectricTestRunner::class)
class GuestLoginTest {
    @Test
    fun logsInAsGuest() {
        val game = Play.startGame()
        val a = openLogin(game)
        a.click(R.id.tv_other_login)
        assertTrue(a.text(R.id.tv_message_content).startsWith("Welcome! Please read the agreement"))
        a.click(R.id.btn_nu_agree) // declining asks again, the buttons still there
        assertTrue(a.last(R.id.mSecondLayout).isShown && a.last(R.id.btn_agree).isShown)
        a.click(R.id.btn_agree)
        a.click(R.id.btn_dialog_s)
        assertEquals(str(R.string.loong_tip), toast())
        a.tick(R.id.main_july_mobile_reg_rb); a.click(R.id.btn_dialog_s)
        assertTrue(waitUntil { a.isFinishing })
        val user = AuthInfo.getLogInUser()!!
        assertTrue(user.user!!.startsWith("guest"))
        assertTrue(game.log.text.contains("\"userid\":\"${user.userid}\""))
        assertEquals(listOf(user.userid), AuthInfo.getAccountList().map { it.userid })
        assertEquals(str(R.string.loong_str_login_success_hint), toast())
    }
}
