/*
 * Checks a payment page opened through WebViewActivity.entryForResult from a started game. The
 * page must run in the caller's task, and its root's first child must be half the root's width. A
 * weixin: link must be handed on as an ACTION_VIEW activity. Reaching pay_success.html must finish
 * the screen with result code 55. Links are followed by calling the page's WebViewClient directly
 * with a hand-built request, not by navigating the web view.
 */
package cn.seldenia.legend.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.web.widget.LoongWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaySuccessTest {
    @Test
    fun halfWidthPageHandsOtherSchemesOnAndClosesWith55OnPaySuccess() {
        val game = Play.startGame()
        // 7 is the request code; Play.nextScreen then fetches the screen this call started.
        WebViewActivity.entryForResult(game, "Pay", "", true, server.baseUrl + "/pay.html", 7)
        val web = Play.nextScreen()!!
        assertEquals(0, web.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) // else no result comes back
        val root = web.findViewById<View>(R.id.mRootContainerFrame)
        assertEquals(root.width / 2, (root as android.view.ViewGroup).getChildAt(0).width)
        val wv = web.findViewById<LoongWebView>(R.id.web_view_frame)
        // Presents the URL as a top-level GET link the user tapped (isForMainFrame and hasGesture
        // both true); the returned Boolean is not checked.
        fun open(url: String) = wv.webViewClient.shouldOverrideUrlLoading(wv, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        open("weixin://pay?order=1")
        assertEquals(Intent.ACTION_VIEW, shadowOf(game.application).nextStartedActivity.action)
        open(server.baseUrl + "/pay_success.html?order=1")
        // shadowOf reads the code the screen passed to setResult before finishing.
        assertEquals(55, shadowOf(web).resultCode)
        assertTrue(web.isFinishing)
    }
}
