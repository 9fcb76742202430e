/*
 * Covers Google login against a signed-in GoogleSignIn account that the test sets. A first login
 * screen is finished while sign-in is pending, then a fresh one opens with only the Google icon
 * visible. After the sign-in result comes back as RESULT_OK, the test checks the /loginthird
 * parameters, the stored user and its type, the log, the saved list and the last two analytics
 * events.
 */
package cn.seldenia.legend.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.helpers.HttpRequestFrame
import cn.seldenia.legend.htool.htool_model.AuthInfo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest {
    @Test
    fun logsInWithTheSignedInGoogleAccount() {
        val game = Play.startGame()
        // a login screen that goes away while Google's sign-in is open
        openLogin(game).run { tick(); click(R.id.google_icon); click(R.id.btn_agree); finish() }
        Play.comeBack()
        val a = openLogin(game)
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("g-42", "Gina"))
        a.tick()
        // the manifest's channel is Google: the other social icons are hidden
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.google_icon, R.id.facebook_icon, R.id.twitter_icon, R.id.line_icon, R.id.tiktok_icon).map { a.findViewById<View>(it).visibility })
        a.click(R.id.google_icon)
        // receiveResult delivers RESULT_OK for the intent the screen last started for a result,
        // which is how the sign-in result reaches the screen here.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertTrue(waitUntil { a.isFinishing })
        assertEquals(mapOf("login_type" to "google", "openid_login_type" to "g-42", "nickname" to "Gina"),
            server.last("/loginthird")!!.filterKeys { it in setOf("login_type", "openid_login_type", "nickname") })
        val user = AuthInfo.getLogInUser()!!
        assertEquals("google", user.mLogInType)
        assertTrue(game.log.text.contains("\"userid\":\"${user.userid}\""))
        assertEquals(listOf(user.userid), AuthInfo.getAccountList().map { it.userid })
        assertEquals(listOf("userid", "game_sign_in"), FirebaseAnalytics.events.takeLast(2).map { it.first })
        // the loading overlay hides after its full 15 s each time it shows
        val loading = a.last(R.id.mLoading) as HttpRequestFrame
        // Idling 16 s outlasts the first show's 15 s; the second show is then only 5 s old, so
        // isHttpsRequest is expected to still be true.
        loading.showLoading(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        loading.showLoading(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(loading.isHttpsRequest())
    }
}
