package cn.seldenia.legend.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.waitUntil
import org.robolectric.shadows.ShadowToast

/** The last view of that id in the activity's window and its popup windows: the one on the top panel or popup. */
fun Activity.last(id: Int): View {
    val found = ArrayList<View>()
    fun walk(v: View) { if (v.id == id) found += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    val wm = WindowManagerGlobal.getInstance()
    (listOf(window.decorView) + wm.viewRootNames.map { wm.getRootView(it) }.filter { it.context === this }).forEach { walk(it) }
    return found.last()
}

fun Activity.click(id: Int) { last(id).performClick(); waitUntil(1_000) { false } }
fun Activity.type(id: Int, text: String) { (last(id) as TextView).text = text }
fun Activity.tick(id: Int = R.id.checkbox) { (last(id) as CheckBox).isChecked = true }

/** The text of the last toast shown; then waits out the 2 s in which the SDK drops further toasts. */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
    .also { Thread.sleep(2_050) }
