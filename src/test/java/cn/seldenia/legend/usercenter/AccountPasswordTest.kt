/*
 * Drives the user center's password and account pages against the test server. A wrong old
 * password is refused with a toast, and the right one changes the password. The account page then
 * renames the user. Direct /login posts afterwards show which pair of name and password the server
 * accepts.
 */
package cn.seldenia.legend.usercenter

import android.view.View
import android.widget.EditText
import android.widget.ListView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.ritual_pack.sub_page.profile.ProfileFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_setting.AccountSettingFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.password_setting.PasswordSettingFragment
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPasswordTest {
    /**
     * Types each text into the EditText with that id, then submits with the page's mSure button.
     * Fields that are not given keep their earlier text, which the retry below relies on.
     */
    private fun View.fill(vararg pairs: Pair<Int, String>) {
        pairs.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(R.id.mSure).performClick()
    }

    /**
     * Posts /login directly and returns 200 on success or the failure's code; 0 means not answered
     * yet, which waitUntil polls on.
     */
    private fun login(user: String, pass: String): Int {
        var code = 0
        post("/login").addParam("user", user).addParam("pass", pass).asyncJsonString { r ->
            r.successRaw { code = 200 }
            r.failure { code = it.code }
        }
        waitUntil { code != 0 }
        return code
    }

    @Test
    fun theNewNameAndPasswordLogInAndTheOldPasswordIsRefused() {
        UserCenter.login("player1", "secret1")
        val a = UserCenter.open()
        // Taps row i of the profile list once it has been laid out; the profile page is looked up
        // anew on each call. Row 0 is the header.
        fun openRow(i: Int): Unit = UserCenter.page<ProfileFragment>(a).requireView().findViewById<ListView>(R.id.mListView)
            .let { assertTrue(waitUntil { it.childCount > i }); it.performItemClick(it.getChildAt(i), i, 0) }
        // Row 2 opens the password page.
        openRow(2)
        val pwd = UserCenter.page<PasswordSettingFragment>(a).requireView()
        pwd.fill(R.id.password_setting_primary_pw to "wrong1", R.id.password_setting_new_pw to "secret2", R.id.password_setting_confirm_pw to "secret2")
        assertTrue(waitUntil { UserCenter.toast() == "The old password is wrong" })
        // Only the old password is retyped; the new and confirm fields still hold secret2.
        pwd.fill(R.id.password_setting_primary_pw to "secret1")
        // The page is no longer shown once the change succeeds.
        assertTrue(waitUntil { !pwd.isShown })
        // Row 1 opens the account page, which asks for the current password, now secret2.
        openRow(1)
        UserCenter.page<AccountSettingFragment>(a).requireView()
            .fill(R.id.account_setting_input_account_new to "player2", R.id.account_setting_pass_word to "secret2")
        assertTrue(waitUntil { AuthInfo.getUsername() == "player2" })
        // The new name works with the new password. The old password is refused with 401, and the
        // old name no longer exists (404).
        assertEquals(200, login("player2", "secret2"))
        assertEquals(401, login("player2", "secret1"))
        assertEquals(404, login("player1", "secret2"))
    }
}
