/*
 * Runs one login screen through each refusal in turn, with ann registered on the server. It covers
 * an empty name, an empty password, the unticked checkbox and a wrong password refused by the
 * server. It then tries sign-up with mismatched passwords, phone login with a wrong code and a
 * cancelled Google sign-in. It ends by checking that nobody is logged in and that no /loginthird
 * or /register request was made.
 */
package cn.seldenia.legend.login

import android.app.Activity
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every way in refuses what it must, and nobody is logged in after. */
@RunWith(RobolectricTestRunner::class)
class LoginRefusalsTest {
    @Test
    fun refuses() {
        val game = Play.startGame()
        server.accounts += GameServer.Account("900", "ann", "pa")
        val a = openLogin(game)
        a.click(R.id.btn_login)
        assertEquals(str(R.string.loong_str_enter_user_name_hint), toast())
        a.type(R.id.ext_account, "ann"); a.click(R.id.btn_login)
        assertEquals(str(R.string.loong_str_enter_password_hint), toast())
        a.type(R.id.ext_pass, "bad"); a.click(R.id.btn_login)
        // The local checks come in this order: name, then password, then the checkbox; only after
        // tick() does a request reach /login.
        assertEquals(str(R.string.loong_tip), toast())
        a.tick(); a.click(R.id.btn_login); Play.waitUntil { server.last("/login") != null }
        assertEquals("Wrong password", toast())

        a.click(R.id.ll_register)
        a.type(R.id.mAccountTv, "bob"); a.type(R.id.ext_pass, "p1"); a.type(R.id.cs_confirm_pass, "p2"); a.click(R.id.cs_login)
        assertEquals(str(R.string.loong_str_password_unequal_hint), toast())
        a.click(R.id.cs_page_back)

        a.click(R.id.cs_mobile_login_btn)
        a.type(R.id.mobileTv, "5551234"); a.click(R.id.btn_mobile_reg_code); Play.waitUntil { server.smsCode("5551234") != null }
        // A fixed code is typed in place of server.smsCode, and the server refuses it.
        a.type(R.id.edt_mobile_reg_et, "000000"); a.click(R.id.txt_mobile_verify_next); Play.waitUntil { server.last("/mobile") != null }
        assertEquals("Wrong verification code", toast())

        a.click(R.id.google_icon); a.click(R.id.btn_agree)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(toast()!!.startsWith(str(R.string.loong_login_auth_failure)))
        assertFalse(a.isFinishing)
        assertTrue(AuthInfo.isLoginOut() && server.last("/loginthird") == null && server.last("/register") == null)
    }
}
