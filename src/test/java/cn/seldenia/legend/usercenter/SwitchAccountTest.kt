/*
 * Taps the user center's account-switch button. The user is logged out, the user center finishes
 * and the game is told exactly once.
 */
package cn.seldenia.legend.usercenter

import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.htool_model.AuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    @Test
    fun switchingLogsOutClosesAndTellsTheGameOnce() {
        UserCenter.login()
        val a = UserCenter.open()
        a.findViewById<View>(R.id.mAccountSwitch).performClick()
        // exits counts the logged-out lines in the game's log, so 1 rules out a second notice.
        assertEquals(1, UserCenter.exits())
        assertTrue(AuthInfo.isLoginOut() && a.isFinishing)
    }
}
