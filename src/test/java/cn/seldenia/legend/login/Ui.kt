package cn.seldenia.legend.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.loong_ball.LoongBall
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The views of that id in the activity's window and its popup windows, the top panel's last. */
fun Activity.all(id: Int): List<View> {
    val found = ArrayList<View>()
    fun walk(v: View) { if (v.id == id) found += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    val wm = WindowManagerGlobal.getInstance()
    (listOf(window.decorView) + wm.viewRootNames.map { wm.getRootView(it) }.filter { it.context === this }).forEach { walk(it) }
    return found
}

fun Activity.last(id: Int) = all(id).last()
fun Activity.click(id: Int) { last(id).performClick(); waitUntil(1_000) { false } }
fun Activity.type(id: Int, text: String) { (last(id) as TextView).text = text }
fun Activity.tick(id: Int = R.id.checkbox) { (last(id) as CheckBox).isChecked = true }
fun Activity.text(id: Int) = (last(id) as TextView).text.toString()
fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** The last toast's text; then waits out the 2 s in which the SDK drops further toasts. */
fun toast(): String? = (ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(R.id.toast_text)?.text)?.toString().also { Thread.sleep(2_050) }

/** Opens the login screen from the game's Login button. */
fun openLogin(game: GameActivity): Activity { game.buttons["Login"]!!.performClick(); return Play.nextScreen()!! }

/** Logs in with account and password (through "other account" when saved accounts are offered). */
fun login(game: GameActivity, user: String, pass: String) {
    val a = openLogin(game)
    if (a.all(R.id.rl_other_login).isNotEmpty()) a.click(R.id.rl_other_login)
    a.type(R.id.ext_account, user); a.type(R.id.ext_pass, pass); a.tick(); a.click(R.id.btn_login)
    waitUntil { a.isFinishing }
    Play.comeBack()
}

/** Logs out, then waits out the 3 s in which onLogin opens nothing. */
fun logout(game: GameActivity) { LoongBall.userEvent().onExitLogin(game); Thread.sleep(3_000) }
