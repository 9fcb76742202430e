/*
 * Opens phone login, searches the country picker, picks its first row and sees the area code
 * become 86. It requests a code, waits until the button's countdown text starts with 5, and types
 * the code the server recorded. It then checks that /mobile got sms_area 86 and that the number
 * became the user, logged to the game and saved.
 */
package cn.seldenia.legend.login

import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone and SMS code, with China picked (searched by its name) in the country picker. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @Test
    fun logsInWithSmsCode() {
        val game = Play.startGame()
        val a = openLogin(game)
        a.click(R.id.cs_mobile_login_btn)
        a.click(R.id.mCountryCode)
        // The never-true condition lets 500 ms pass so the search can filter the list before row 0
        // is clicked.
        a.type(R.id.mSearchTv, "China"); waitUntil(500) { false }
        (a.last(R.id.rv_country) as RecyclerView).getChildAt(0).performClick()
        assertEquals("86", a.text(R.id.tvCountryCode))
        val phone = "13800138000"
        a.type(R.id.mobileTv, phone); a.click(R.id.btn_mobile_reg_code)
        assertTrue(waitUntil { a.text(R.id.btn_mobile_reg_code).startsWith("5") })
        a.type(R.id.edt_mobile_reg_et, server.smsCode(phone)!!); a.tick(); a.click(R.id.txt_mobile_verify_next)
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("86", server.last("/mobile")!!["sms_area"])
        assertTrue(game.log.text.contains("\"user\":\"$phone\""))
        assertEquals(phone, AuthInfo.getLogInUser()!!.user)
        assertEquals(listOf(phone), AuthInfo.getAccountList().map { it.user })
    }
}
