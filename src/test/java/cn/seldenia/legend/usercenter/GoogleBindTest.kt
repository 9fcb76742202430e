/*
 * Binds Google to the account from the user center's binding page, then unbinds it. A Google
 * account is set as signed in, and the sign-in activity is answered with RESULT_OK. Each step is
 * checked in the test server's binds for the account.
 */
package cn.seldenia.legend.usercenter

import android.app.Activity
import android.content.Intent
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.AccountBandSettingFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleBindTest {
    @Test
    fun theGoogleRowBindsTheSignedInAccountThenUnbindsIt() {
        UserCenter.login()
        val a = UserCenter.open()
        val rows = UserCenter.bindings(a)
        fun tapGoogle() {
            // Waits for both binding rows: Google first, Mobile second.
            assertTrue(waitUntil { rows.childCount == 2 })
            rows.getChildAt(0).performClick()
            // The sign-in screen that the row started for a result; it is answered with RESULT_OK
            // and an empty intent.
            val signIn = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        }
        // Account id g-42 is the value the bind must send to the server.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("g-42", "Gina"))
        tapGoogle()
        assertTrue(waitUntil { server.account("player1")!!.binds["google"] == "g-42" })
        val band = UserCenter.page<AccountBandSettingFragment>(a)
        // The second tap has to wait for this reload so that it unbinds.
        assertTrue(waitUntil { band.list[0].isLogin() == "0" }) // reloaded: bound, a tap unbinds
        tapGoogle()
        // An empty binds map means the Google entry was removed.
        assertTrue(waitUntil { server.account("player1")!!.binds.isEmpty() })
    }
}
