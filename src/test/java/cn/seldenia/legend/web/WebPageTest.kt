/*
 * Opens a page of the test server through WebViewActivity.entry and checks the screen end to end.
 * The title shows "Events" and tv_web_view_sw shows "Help". The web view loaded exactly the given
 * URL. It exposes a WebViewJsTalking to JavaScript as androidObject and never allows mixed
 * content. Clicking img_web_view_back finishes the screen.
 */
package cn.seldenia.legend.web

import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.web.widget.LoongWebView
import cn.seldenia.legend.web.widget.WebViewJsTalking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun pageOfTheServerWithItsTitlesClosesByItsButton() {
        val url = server.baseUrl + "/event1.html"
        WebViewActivity.entry(Play.startGame(), "Events", "Help", url)
        val web = Play.nextScreen()!!
        assertEquals("Events", web.findViewById<TextView>(R.id.tv_web_view_title).text)
        assertEquals("Help", web.findViewById<TextView>(R.id.tv_web_view_sw).text)
        // Robolectric's ShadowWebView records the last loadUrl and each added JavaScript
        // interface, so the checks need no page to run.
        val wv = shadowOf(web.findViewById<LoongWebView>(R.id.web_view_frame))
        assertEquals(url, wv.lastLoadedUrl)
        assertTrue(wv.getJavascriptInterface("androidObject") is WebViewJsTalking)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.findViewById<LoongWebView>(R.id.web_view_frame).settings.mixedContentMode)
        web.findViewById<View>(R.id.img_web_view_back).performClick()
        assertTrue(web.isFinishing)
    }
}
