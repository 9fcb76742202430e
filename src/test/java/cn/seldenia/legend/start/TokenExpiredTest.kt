/*
 * Checks what happens when the server has expired a stored user's token. The user is cleared at
 * start without the game being told, and the next start no longer refreshes the token.
 */
package cn.seldenia.legend.start

import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenExpiredTest {
    @Test
    fun tokenAnswered400ClearsTheUserAndStopsRefreshing() {
        // The user's token is expired on the server before the game starts and tries to refresh
        // it.
        server.expire(logIn("bob"))
        val game = Play.startGame()
        assertTrue(waitUntil { AuthInfo.isLoginOut() })
        // This logout happens quietly: the game's log gets no logged-out entry.
        assertTrue(!game.log.text.contains("logged out"))
        logIn("cat")
        Robolectric.buildActivity(GameActivity::class.java).setup()
        // Once the second start has fetched /config, /token still counts one call, the first
        // start's.
        assertTrue(waitUntil { server.calls.count { it.path == "/config" } == 1 })
        assertEquals(1, server.calls.count { it.path == "/token" })
    }
}
