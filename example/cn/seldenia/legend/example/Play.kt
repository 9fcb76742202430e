package cn.seldenia.legend.example

import android.app.Activity
import android.os.Looper
import cn.seldenia.legend.server.GameServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the game's host does under Robolectric: runs the main looper, and opens the screens that the SDK starts. */
object Play {
    val server = GameServer()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Runs the main looper (its clock too) until [done] holds; network answers come from other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Starts the game's activity with the SDK's server stand-in running. */
    fun startGame(): GameActivity {
        server.start()
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().also { opened += it }.get()
        waitUntil { server.last("/api") != null }
        return game
    }

    /** Opens the activity that the SDK started last, as Android would, or null when it started none. */
    fun nextScreen(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** The player leaves the game and comes back: the screens that finished are destroyed, the game pauses and resumes. */
    fun comeBack() {
        opened.removeAll { c -> c.get().isFinishing.also { if (it) c.pause().stop().destroy() } }
        opened.last { it.get() is GameActivity }.pause().resume()
    }
}
