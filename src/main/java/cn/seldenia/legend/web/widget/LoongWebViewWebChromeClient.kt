/*
 * Hands the WebView's file-chooser request to the delegate given at construction, so the chooser
 * UI and the result delivered through the callback are handled outside this client.
 */
package cn.seldenia.legend.web.widget

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class LoongWebViewWebChromeClient(private val mDelegate: LoongWebViewWebChromeClientDelegate) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Per the WebChromeClient contract, the delegate's true means it will invoke
        // filePathCallback itself, and false means WebView cancels the chooser.
        return mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }



}
