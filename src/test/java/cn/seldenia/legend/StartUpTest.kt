package cn.seldenia.legend

import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_holder.ConfigHolder
import org.junit.Assert.assertEquals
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
        assertEquals(server.baseUrl + "/x", ConfigHolder.getInstance().urlWrapper("/x"))
    }
}
