/*
 * Starts the game once and checks its first-launch requests against the test server. Both
 * /adjustEvents and /config are requested, and the base URL from the config then prefixes relative
 * paths. The open_first event then reaches both Adjust and Firebase Analytics.
 */
package cn.seldenia.legend.start

import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.helpers.ACache
import cn.seldenia.legend.htool.htool_holder.ConfigHolder
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun firstActivitySendsApiAndAdjustEventsThenConfig() {
        Play.startGame()
        assertTrue(waitUntil { server.last("/adjustEvents") != null && server.last("/config") != null })
        // urlWrapper joins the configured base URL and a path, so "/x" becomes baseUrl + "/x".
        assertEquals(server.baseUrl + "/x", ConfigHolder.getInstance().urlWrapper("/x"))
        // Nobody is logged in at this start, so no token refresh is requested.
        assertNull(server.last("/token"))
        // open_first, with the token that /adjustEvents gave it
        assertTrue(waitUntil { Adjust.events.any { it.eventToken == server.adjustTokens["open_first"] } })
        assertTrue(FirebaseAnalytics.events.any { it.first == "open_first" })
        // The open_first token is also written into ACache under adjust_tag.
        assertTrue(ACache.get().getAsString("adjust_tag").contains(server.adjustTokens["open_first"]!!)) // for the next start
    }
}
