/*
 * Drags the float ball right from x 10 to 200 and releases it there. It then checks that the ball
 * rests flush with its parent's right edge with the right-side icon, and keeps that x after the
 * game comes back.
 */
package cn.seldenia.legend.floatball

import android.view.MotionEvent
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatDragTest {
    @Test
    fun dragReleasedRightOfCentreRestsAtTheRightSideAndStaysThere() {
        val game = loggedInGame()
        val b = ball(game)!!
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (a, x) -> b.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, 100f, 0)) }
        // A condition that never holds makes waitUntil wait out its whole 500 ms, giving the ball
        // time to settle.
        waitUntil(500) { false }
        val right = ((b.parent as View).width - b.width).toFloat()
        assertEquals(right, b.x, 0f)
        assertEquals(R.drawable.btn_float_s_right_nor_vip_v, icon(b))
        Play.comeBack()
        waitUntil(300) { false }
        assertEquals(right, ball(game)!!.x, 0f)
    }
}
