/*
 * Exposed to page JavaScript; its one annotated method gives the page an empty string.
 */
package cn.seldenia.legend.web.widget

import android.app.Activity
import android.webkit.JavascriptInterface

open class WebViewJsTalking(private val mActivity: Activity) {

    @JavascriptInterface
    fun notify_2(): String {
        return ""
    }


}
