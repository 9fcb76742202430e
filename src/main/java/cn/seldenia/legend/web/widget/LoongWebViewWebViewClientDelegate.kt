/*
 * Declares the navigation and page-load callbacks a WebViewClient forwards, which LoongWebView
 * implements to route links and track loading.
 */
package cn.seldenia.legend.web.widget

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface LoongWebViewWebViewClientDelegate {
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
    fun onPageFinished(view: WebView?, url: String?)
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
}
