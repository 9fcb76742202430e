/*
 * Signs bob up from the register panel with matching passwords and the checkbox ticked, then reads
 * the new user id from the server's account record. That id must appear in the game's log and be
 * the only saved account and the current user. The last two analytics events must be game_sign_in,
 * then userid.
 */
package cn.seldenia.legend.login

import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Test
    fun signsUpAndLogsIn() {
        val game = Play.startGame()
        val a = openLogin(game)
        a.click(R.id.ll_register)
        a.type(R.id.mAccountTv, "bob"); a.type(R.id.ext_pass, "pb"); a.type(R.id.cs_confirm_pass, "pb"); a.tick(); a.click(R.id.cs_login)
        assertTrue(waitUntil { a.isFinishing })
        val id = server.account("bob")!!.userid
        assertEquals("pb", server.account("bob")!!.pass)
        assertTrue(game.log.text.contains("\"userid\":\"$id\""))
        assertEquals(listOf(id), AuthInfo.getAccountList().map { it.userid })
        assertEquals(id, AuthInfo.getUserid())
        assertEquals(listOf("game_sign_in", "userid"), FirebaseAnalytics.events.takeLast(2).map { it.first })
        assertEquals(str(R.string.loong_str_register_success), toast())
    }
}
