/*
 * Checks the role report that the Role button and LoongBall.onGameRole send. Logged out, a tap
 * starts CheckInActivity and nothing reaches /role. Logged in, the test server stores the role
 * under the user id, and Adjust tracks an event with the token the server handed out. Later
 * reports at level 130, and then with a null name, show that the tracked event follows the level
 * and that each report is still stored.
 */
package cn.seldenia.legend.start

import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.loong_ball.LoongBall
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoleTest {
    @Test
    fun roleReportOpensLoginWhenLoggedOutElsePostsTheRoleAndTracksIt() {
        val game = Play.startGame()
        game.buttons["Role"]!!.performClick()
        // The login screen is the next activity the application started, read through
        // Robolectric's shadow of the application.
        assertEquals(CheckInActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        val uid = logIn("dan")
        game.buttons["Role"]!!.performClick()
        assertTrue(waitUntil { Adjust.events.any { it.eventToken == server.adjustTokens["create_game_role"] } })
        // The first report as the server stored it: every value arrives as a string, the level
        // included.
        assertEquals(listOf(mapOf("name" to "Hero", "server" to "s1", "level" to "10", "gid" to "r1", "area" to "asia", "state" to "1")), server.roles[uid])
        assertEquals("Hero", server.last("/role")!!["role_info_rolename"])
        // Exactly one /role call so far, from the tap after logIn.
        assertEquals(1, server.calls.count { it.path == "/role" }) // none while logged out
        // any other state tracks the level event instead
        LoongBall.onGameRole().onUpLoadRole().setLevel("130").upLoad().submitting(game)
        assertTrue(waitUntil { Adjust.events.any { it.eventToken == server.adjustTokens["game_role_level_130"] } })
        // a field the game leaves null does not stop the report
        LoongBall.onGameRole().onUpLoadRole().setName(null).setLevel("131").upLoad().submitting(game)
        // Three stored reports are expected: the first, the level-130 one and this one without a
        // name. Waiting on the count keeps the check from racing the asynchronous post.
        assertTrue(waitUntil { server.roles[uid]!!.size == 3 })
    }
}
