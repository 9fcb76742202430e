/*
 * Resets ann's password through the forget panel. The SMS code the test server recorded for her
 * number is typed back, along with the new password entered twice. Afterwards the old password is
 * refused by the server, and the new one finishes the login screen as user 900.
 */
package cn.seldenia.legend.login

import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    @Test
    fun resetsBySmsThenOnlyTheNewPasswordLogsIn() {
        val game = Play.startGame()
        server.accounts += GameServer.Account("900", "ann", "old", "5551234")
        val a = openLogin(game)
        a.click(R.id.ll_forget)
        // The code exists only once the server has handled the send request, so the test waits for
        // it before reading it.
        a.type(R.id.mobileTv, "5551234"); a.click(R.id.cs_auth_code_btn); waitUntil { server.smsCode("5551234") != null }
        a.type(R.id.cs_auth_code, server.smsCode("5551234")!!)
        a.type(R.id.password_setting_new_pw, "new"); a.type(R.id.password_setting_confirm_pw, "new"); a.click(R.id.tv_confirm)
        waitUntil { server.last("/resets") != null }
        assertEquals(str(R.string.loong_str_reset_password_success_hint), toast())
        a.type(R.id.ext_account, "ann"); a.type(R.id.ext_pass, "old"); a.tick(); a.click(R.id.btn_login)
        waitUntil { server.last("/login") != null }
        assertEquals("Wrong password", toast())
        a.type(R.id.ext_pass, "new"); a.click(R.id.btn_login)
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("900", AuthInfo.getUserid())
    }
}
