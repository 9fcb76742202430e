/*
 * Defines the file chooser callback LoongWebViewWebChromeClient forwards, with the same parameters
 * as WebChromeClient.onShowFileChooser.
 */
package cn.seldenia.legend.web.widget

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface LoongWebViewWebChromeClientDelegate {
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
