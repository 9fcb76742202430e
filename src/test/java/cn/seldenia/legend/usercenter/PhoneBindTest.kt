/*
 * Binds a phone number from the binding page. The Mobile row opens a dialog, and asking for a code
 * makes the test server record an SMS code for the number. Entering that code binds the phone to
 * the account, closes the dialog and reloads the binding list.
 */
package cn.seldenia.legend.usercenter

import android.view.View
import android.widget.EditText
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.AccountBandSettingFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.AccountBandWithMobileDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneBindTest {
    @Test
    fun theMobileRowBindsWithTheSmsCodeAndReloads() {
        UserCenter.login()
        val a = UserCenter.open()
        val rows = UserCenter.bindings(a)
        assertTrue(waitUntil { rows.childCount == 2 })
        // Row 1 is Mobile; row 0 is Google.
        rows.getChildAt(1).performClick()
        // The dialog is found the same way as a page, as a resumed fragment that is shown.
        val dialog = UserCenter.page<AccountBandWithMobileDialog>(a)
        val v = dialog.requireView()
        v.findViewById<EditText>(R.id.mMobileInputFrame).setText("0912345678")
        v.findViewById<View>(R.id.cs_auth_code_btn).performClick()
        // The code request is asynchronous; the server holds the code once it has been sent.
        assertTrue(waitUntil { server.smsCode("0912345678") != null })
        v.findViewById<EditText>(R.id.cs_auth_code).setText(server.smsCode("0912345678"))
        v.findViewById<View>(R.id.btn_mobile_banding).performClick()
        // Both the server's phone number and the dialog's removal are awaited before the list is
        // checked.
        assertTrue(waitUntil { server.account("player1")!!.phone == "0912345678" && !dialog.isAdded })
        // isLogin "0" on the Mobile item marks it bound.
        assertTrue(waitUntil { UserCenter.page<AccountBandSettingFragment>(a).list[1].isLogin() == "0" }) // reloaded
    }
}
