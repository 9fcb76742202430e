/*
 * Brings the game back after loggedInGame and checks that the notice greets player1, the user that
 * helper signs up. Once its close button is pressed, the notice stays gone even after another
 * comeBack.
 */
package cn.seldenia.legend.floatball

import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    @Test
    fun userTipsStayOverTheGameUntilClosed() {
        val game = loggedInGame()
        Play.comeBack()
        assertEquals("Welcome, player1", game.findViewById<TextView>(R.id.m_notice_tv).text.toString())
        game.findViewById<View>(R.id.m_notice_btn).performClick()
        assertNull(game.findViewById(R.id.m_notice_tv))
        Play.comeBack()
        assertNull(game.findViewById(R.id.m_notice_tv))
    }
}
