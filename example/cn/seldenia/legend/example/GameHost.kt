package cn.seldenia.legend.example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.nextScreen
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import com.android.billingclient.api.BillingClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: `mvn -q test -Dtest=GameHost`. Starts the server stand-in and the game, presses each of the game's
 * buttons, opens each SDK screen that a press starts, prints what came back and writes each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameHost {
    @Test
    fun play() {
        val game = Play.startGame()
        shot(game, "game")
        press(game, "Login")
        val login = nextScreen()!!.also { shot(it, "login") }
        login.click(R.id.ll_register)
        shot(login, "sign_up")
        login.type(R.id.mAccountTv, "player1")
        login.type(R.id.ext_pass, "secret1")
        login.type(R.id.cs_confirm_pass, "secret1")
        (login.last(R.id.checkbox) as CheckBox).isChecked = true
        login.click(R.id.cs_login)
        waitUntil { game.log.text.contains("login:") }
        Play.comeBack()
        shot(game, "logged_in")
        open(game, "User center", "user_center")
        BillingClient.Store.addProduct("gem_60")
        open(game, "Pay", "pay")
        waitUntil { game.log.text.contains("pay:") }
        press(game, "Role")
        waitUntil { server.roles.isNotEmpty() }
        println("[host] role reports on the server: ${server.roles}")
        open(game, "Float ball", "float_ball")
        press(game, "Logout")
        shot(game, "logged_out")
        println("[host] screens in ${File("target/screens").absolutePath}")
    }

    private fun press(game: GameActivity, name: String) {
        println("[host] press $name")
        game.buttons[name]!!.performClick()
        waitUntil(3_000) { false }
    }

    private fun open(game: GameActivity, name: String, screen: String) {
        press(game, name)
        val opened = nextScreen() ?: return println("[host] $name opened no screen")
        waitUntil(3_000) { false }
        shot(opened, screen)
        opened.finish()
        Play.comeBack()
    }

    /** The last view of that id: the panel on top. */
    private fun Activity.last(id: Int): View {
        val found = ArrayList<View>()
        fun walk(v: View) { if (v.id == id) found += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(window.decorView)
        return found.last()
    }

    private fun Activity.click(id: Int) { last(id).performClick(); waitUntil(1_000) { false } }
    private fun Activity.type(id: Int, text: String) { (last(id) as TextView).text = text }

    private fun shot(activity: Activity, name: String) {
        waitUntil(1_500) { false }
        val decor = activity.window.decorView
        // Robolectric draws no frames, so the panels' fade-ins would never run: end them
        fun end(v: View) { v.clearAnimation(); if (v is ViewGroup) for (i in 0 until v.childCount) end(v.getChildAt(i)) }
        end(decor)
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[host] screen $name -> $out")
    }
}
