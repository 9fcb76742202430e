/*
 * Wraps a WebView that keeps page navigation in-app, passes non-http links, downloads and file
 * picks to other activities, and can finish its host activity. Construction sets fixed settings,
 * clears cookies and plugs in two client objects that call straight back into this view through
 * the delegate interfaces. It also takes download events and exposes a JavaScript bridge. The host
 * context must be an Activity, and an AppCompatActivity once a file chooser opens. The owner must
 * call onDestroy to tear the view down and unregister the result launcher.
 */
package cn.seldenia.legend.web.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import cn.seldenia.legend.helpers.user_info.entity.Constants

class LoongWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs),
    LoongWebViewWebViewClientDelegate, LoongWebViewWebChromeClientDelegate,
    DownloadListener {

    /**
     * Registered on the first file chooser request and reused after that; unregistered and cleared
     * in onDestroy.
     */
    private var mFileChooserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Replaced on each chooser request; the launcher's result lambda reads whatever value is
     * current when the result arrives.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * True between onPageFinished and the next onPageStarted, so callers can check whether the
     * current page has finished loading.
     */
    var onPageFinished: Boolean = false
        private set
    private val mWebViewJsTalking: WebViewJsTalking

    // Hands the chooser intent through unchanged and wraps the result code and data in a map
    private val onActivityRes = object : ActivityResultContract<Intent, Map<String, Any>>() {

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Any> {
            val result = HashMap<String, Any>()
            result["resultCode"] = resultCode
            // A null result intent becomes an empty Intent so the `as Intent` cast in the launcher
            // callback never meets null.
            result["intent"] = intent ?: Intent()
            return result
        }

        override fun createIntent(context: Context, input: Intent): Intent = input
    }

    init {
        // Throws ClassCastException unless the view is inflated with an Activity context.
        mWebViewJsTalking = WebViewJsTalking(context as Activity)
        settings.apply {
            useWideViewPort = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
        }
        // An https page will not load any http subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // 不存密码
        settings.savePassword = false
        // CookieManager is process-wide, so every new instance also clears the cookies of any
        // other WebView in the app.
        clearCookies()
        webViewClient = LoongWebViewWebViewClient(this)
        webChromeClient = LoongWebViewWebChromeClient(this)
        setDownloadListener(this)
        // Pages reach the bridge from script under the name held in androidObject.
        addJavascriptInterface(mWebViewJsTalking, androidObject)
    }


    fun onNewJsTalking(mWebViewJsTalking: WebViewJsTalking) {
        // Uses the same name, so this object replaces the earlier bridge for pages loaded
        // afterwards.
        addJavascriptInterface(mWebViewJsTalking, androidObject)
    }

    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookie()
    }

    fun withLoad(mUrl: String) {
        loadUrl(mUrl)
    }

    fun withLoad(mUrl: String, dataStr: String) {
        // mUrl serves only as the base for relative links in dataStr; no history URL is passed.
        loadDataWithBaseURL(mUrl, dataStr, "text/html", "UTF-8", null)
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val s = request?.url.toString()
        val activity = getContext() as Activity
        // Matches anywhere in the URL, query string included, and finishes the host with
        // RESULT_CODE_5 before anything loads.
        if (s.contains("pay_success.html")) {
            //支付成功页面，关闭整个页面
            activity.setResult(Constants.RESULT_CODE_5, Intent())
            activity.finish()
            return true
        }
        // Covers https too; such links load again in this same view.
        if (s.startsWith("http")) {
            view?.loadUrl(s)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // With component and selector cleared, only action, category and data decide which
                // activity opens the link.
                intent.setComponent(null)
                intent.setSelector(null)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Always true, so the WebView never navigates by itself; every load goes through the
        // branches above.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {

        val activity = getContext() as AppCompatActivity
        mFilePathCallback = filePathCallback
        // Registered straight on the registry rather than tied to a lifecycle, so it stays live
        // until onDestroy unregisters it.
        if (mFileChooserLauncher == null) {
            mFileChooserLauncher = activity.activityResultRegistry
                .register("mWebView",
                    onActivityRes
                ) { map ->
                    mFilePathCallback?.let {
                        // parseResult turns the result code and data into the chosen Uris, or null
                        // when the pick was cancelled.
                        it.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                map["resultCode"] as Int,
                                map["intent"] as Intent
                            )
                        )
                    }
                }

        }

        // Returning true tells the WebView that the app will answer filePathCallback.
        fileChooserParams?.createIntent()?.let { mFileChooserLauncher?.launch(it) }
        return true
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val context = getContext()
        val activity = context as Activity
        // Nothing is downloaded here; the URL is handed to whichever browsable activity opens it,
        // and the MIME type and length are ignored.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setData(Uri.parse(url))
        activity.startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always finishes the host activity and does not step back through page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val context = getContext() as Activity
            context.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun onDestroy() {
        // Hides and empties the view, destroys it, then removes the bridge and the static callback
        // before dropping the launcher.
        visibility = GONE
        removeAllViews()
        destroy()
        removeJavascriptInterface(androidObject)
        releaseAllWebViewCallback()
        mFileChooserLauncher?.unregister()
        mFileChooserLauncher = null
    }

    private fun releaseAllWebViewCallback() {
        try {
            // Clears the static sConfigCallback by reflection; if the class or field is absent,
            // the exception is only logged.
            val field = Class.forName("android.webkit.BrowserFrame")
                .getDeclaredField("sConfigCallback")
            if (field != null) {
                field.isAccessible = true
                field[null] = null
            }
        } catch (e: java.lang.Exception) {
            Log.e("PayWebViewActivity", "ActivityWebView.class::$e")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageFinished = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onPageFinished = false
    }


    companion object {
        const val androidObject = "androidObject"
    }
}
