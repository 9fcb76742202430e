package cn.seldenia.legend.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.views.xview.XGridLayout
import com.blankj.utilcode.util.ClipboardUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchLogin2Test {
    fun web(v: android.view.View): String? {
        if (v is WebView) return shadowOf(v).lastLoadedUrl
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) web(v.getChildAt(i))?.let { return it }
        return null
    }
    @Test
    fun pages() {
        val game = Play.startGame()
        game.buttons["Login"]!!.performClick()
        val a = Play.nextScreen()!!
        a.click(R.id.tv_policy)
        println("P1 " + web(a.last(R.id.web_view_frame)))
        a.click(R.id.img_web_view_back); Thread.sleep(1100)
        a.click(R.id.tv_server)
        println("P2 " + web(a.last(R.id.web_view_frame)))
        a.click(R.id.img_web_view_back)
        a.click(R.id.contact_sever); waitUntil(2000) { false }
        val g = a.last(R.id.mXGridLayout) as XGridLayout
        println("C1 items=" + g.childCount + " info=" + (a.last(R.id.mInfo) as TextView).text)
        for (i in 0 until g.childCount) println("   " + (g.getChildAt(i).findViewById<TextView>(R.id.mTitle)).text)
        g.getChildAt(1).findViewById<android.view.View>(R.id.mCopy).performClick()
        println("C2 clip=" + ClipboardUtils.getText() + " toast=" + toast())
        a.click(R.id.onDismiss)
        println("C3 gone=" + runCatching { a.last(R.id.mXGridLayout) }.isFailure)
        a.click(R.id.tv_other_login)
        val tv = a.last(R.id.tv_message_content) as TextView
        val sp = (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)
        println("D1 spans=" + sp.size)
        sp[0].onClick(tv)
        val next = shadowOf(a.application).nextStartedActivity
        println("D2 " + next + " " + next?.extras?.keySet()?.map { it + "=" + next.extras!!.get(it) })
        a.click(R.id.btn_nu_agree)
        println("D3 popup still " + runCatching { a.last(R.id.btn_agree).isShown }.getOrNull())
    }
}
