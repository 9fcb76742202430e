/*
 * Has the server return a newer version with the user, then checks the update popup the game shows
 * on start. Its message names the installed and offered versions, and its last button opens the
 * download page. With force set, it has a single button and ignores back.
 */
package cn.seldenia.legend.start

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Every descendant view in depth-first order, each parent before its children; a view without
     * children adds nothing.
     */
    private fun ViewGroup.all(): List<android.view.View> = (0 until childCount).flatMap { getChildAt(it).let { v -> listOf(v) + ((v as? ViewGroup)?.all() ?: listOf()) } }
    /**
     * single() throws unless exactly one ConfirmPopupView is attached, so each lookup also checks
     * that one popup is shown.
     */
    private fun popup(game: GameActivity) = game.findViewById<ViewGroup>(android.R.id.content).all().filterIsInstance<ConfirmPopupView>().single()

    @Test
    fun newerVersionPromptsAndForceHidesCancel() {
        // Fields returned with the user: edition is the version name shown in the message, and
        // download is the page the confirm button opens.
        server.userExtras += mapOf("version" to 6, "edition" to "2.0.0", "download" to "${server.baseUrl}/app.html")
        logIn("eve")
        var p = popup(Play.startGame())
        val message = p.context.getString(R.string.loong_str_app_update_message, "1.0", "2.0.0") // the manifest's version name
        assertTrue(p.all().filterIsInstance<TextView>().any { it.text.contains(message) })
        // Two buttons: cancel and confirm.
        assertEquals(2, p.all().filterIsInstance<Button>().size)
        // The last button confirms and starts a view intent for the download URL.
        p.all().filterIsInstance<Button>().last().performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "${server.baseUrl}/app.html", open.action to open.dataString)
        // forced: no cancel button, and back does not close it
        server.userExtras["force"] = 1
        logIn("fay")
        // A fresh GameActivity runs the start-up check again, now with force set.
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        p = popup(game)
        assertEquals(1, p.all().filterIsInstance<Button>().size)
        // Back is sent to the popup itself; finding the same single popup afterwards shows it
        // stayed open.
        p.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(p, popup(game))
    }
}
