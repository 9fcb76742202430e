package cn.seldenia.legend.start

import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoleTest {
    @Test
    fun roleReportOpensLoginWhenLoggedOutElsePostsTheRole() {
        val game = Play.startGame()
        game.buttons["Role"]!!.performClick()
        assertEquals(CheckInActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        val uid = logIn("dan")
        game.buttons["Role"]!!.performClick()
        assertTrue(waitUntil { Adjust.events.any { it.eventToken == server.adjustTokens["create_game_role"] } })
        assertEquals(listOf(mapOf("name" to "Hero", "server" to "s1", "level" to "10", "gid" to "r1", "area" to "asia", "state" to "1")), server.roles[uid])
        assertEquals("Hero", server.last("/role")!!["role_info_rolename"])
    }
}
