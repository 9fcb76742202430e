/*
 * Logs a user in and starts the game. Resuming refreshes the stored user through /token, takes new
 * fields such as tips from the server's answer and toasts the tips. The token is then expired, and
 * the next request, the role report, logs the user out. The local broadcast user_out_of_token
 * fires, the game's log records the logout and a toast explains it.
 */
package cn.seldenia.legend.start

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenTest {
    @Test
    fun resumeRefreshesTheStoredUserThenAnExpiredAnswerLogsOut() {
        val uid = logIn("ann")
        // Extra field the server adds to the user it returns; the refresh must carry it into
        // AuthInfo.
        server.userExtras["tips"] = "Welcome back"
        val game = Play.startGame()
        assertTrue(waitUntil { AuthInfo.getLogInUser()?.tips == "Welcome back" && server.last("/menuRed") != null })
        // The refresh is sent with the logged-in user's id.
        assertEquals(uid, server.last("/token")!!["uid"])
        // The refreshed tips text is shown as a toast.
        assertEquals("Welcome back", toast())
        // ApiCatch: any request answered 400 clears the user, broadcasts and toasts
        var out = false
        // Registered before the token is expired, so the broadcast cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { out = true }
        }, IntentFilter("user_out_of_token"))
        server.expire(uid)
        // Any request would do; the role report is simply the next one the game sends.
        game.buttons["Role"]!!.performClick()
        assertTrue(waitUntil { out && AuthInfo.isLoginOut() })
        assertTrue(game.log.text.contains("logged out"))
        assertEquals("Your login has expired, please log in again", toast())
    }
}
