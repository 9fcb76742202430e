/*
 * Checks the float ball that loggedInGame leaves over the game: its left-side icon and a visible
 * unread marker. A tap made of a DOWN and an UP at the same point reports the click_floating
 * Adjust event and opens the user center.
 */
package cn.seldenia.legend.floatball

import android.view.MotionEvent
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatBallTest {
    @Test
    fun ballOverTheGameAfterLoginOpensTheUserCenterOnTap() {
        val game = loggedInGame()
        val b = ball(game)!!
        assertEquals(R.drawable.btn_float_s_left_hg_v, icon(b))
        assertEquals(View.VISIBLE, b.readIcon().visibility) // /menuRed marks unread items
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals(server.adjustTokens["click_floating"], Adjust.events.last().eventToken)
        val center = Play.nextScreen()
        assertTrue(center is RitualPackActivity)
        // ball() reads the last child of the content view, so null here means the ball was taken
        // off the game and is shown over the center instead.
        assertNull(ball(game))
        assertNotNull(ball(center!!))
    }
}
