/*
 * Walks the login screen's links. The policy and service texts load their pages into the screen's
 * web view, and each page is closed with its back button. The link inside the other-login message
 * starts an activity with the service page as its url extra. The contact-service popup shows its
 * hours and copies the handle to the clipboard, with a toast.
 */
package cn.seldenia.legend.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import com.blankj.utilcode.util.ClipboardUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The policy and service pages, the agreement dialog's link, and the contact-service popup. */
@RunWith(RobolectricTestRunner::class)
class AgreementPagesTest {
    @Test
    fun opensPagesAndContactService() {
        val game = Play.startGame()
        val a = openLogin(game)
        // page() reads the URL last loaded by the web view inside the newest web view frame, so it
        // reflects the page opened most recently.
        fun page() = shadowOf((a.last(R.id.web_view_frame) as ViewGroup).getChildAt(0) as WebView).lastLoadedUrl
        a.click(R.id.tv_policy)
        assertEquals(server.baseUrl + "/policy.html?game=10086", page())
        a.click(R.id.img_web_view_back); a.click(R.id.tv_server)
        assertEquals(server.baseUrl + "/service.html?game=10086", page())
        a.click(R.id.img_web_view_back)

        a.click(R.id.tv_other_login)
        val tv = a.last(R.id.tv_message_content) as TextView
        (tv.text as Spanned).getSpans(0, tv.length(), ClickableSpan::class.java).single().onClick(tv)
        assertEquals(server.baseUrl + "/service.html?game=10086", shadowOf(a.application).nextStartedActivity.getStringExtra("url"))

        a.click(R.id.contact_sever); waitUntil { a.all(R.id.mCopy).size == 2 }
        assertEquals("Service hours: 9:00-21:00", a.text(R.id.mInfo))
        a.click(R.id.mCopy)
        assertEquals("@demo-service", ClipboardUtils.getText().toString())
        assertEquals(str(R.string.loong_july_copy), toast())
    }
}
