/*
 * Checks under Robolectric that the manifest's application class starts, that it leaves the
 * configurator ready, and that the base URL it set turns a relative path into the expected address
 * of the local test server.
 */
package cn.seldenia.legend

import org.robolectric.RuntimeEnvironment
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.loong_ball.LoongBallEntry
import com.example.game.network.ext.getReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appFromManifestConfiguresTheSdkWithTheDecryptedBaseUrl() {
        assertTrue(RuntimeEnvironment.getApplication() is LoongBallEntry)
        assertTrue(LoongBall.getConfigurator().isReady())
        assertEquals("http://127.0.0.1:18765/policy.html", "/policy.html".getReq().webUrl())
    }
}
