/*
 * Hosts a web page panel inside a root container, taking its URL, left and right titles and
 * half-width flag from intent extras written by createIntent(). The companion's entry() starts it
 * as a new task, while entryForResult() clears that flag so the result returns to the caller. Taps
 * on the outer frame finish the activity, and back presses are held back while the last panel in
 * the container links to a previous view.
 */
package cn.seldenia.legend.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.ui_supers.activity.KBaseActivity
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelProxy
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelRootView
import cn.seldenia.legend.web.view_holder.LoongWebViewViewPanel

class WebViewActivity : KBaseActivity(), ViewPanelProxy {

    private var mRootContainer: ViewPanelRootView? = null
    private var mWebView: LoongWebViewViewPanel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.loong_july_web_view_frame)
        mRootContainer = findViewById(R.id.mRootContainerFrame)
        // Without the container no panel is built, and every mWebView call below becomes a no-op
        // through the safe calls.
        if (null != mRootContainer) {
            mWebView = LoongWebViewViewPanel(this, mRootContainer!!)
        }

        // Missing extras fall back to empty strings and to false for the half-width flag.
        mWebView?.setUrl(intent.getStringExtra("url") ?: "")
        mWebView?.setRightTitle(intent.getStringExtra("rightTitle") ?: "")
        mWebView?.setLeftTitle(intent.getStringExtra("leftTitle") ?: "")
        mWebView?.setHalfWidth(intent.getBooleanExtra("isHalfWidth", false))
        mWebView?.addToParent(this)
        findViewById<View>(R.id.mFrame).setOnClickListener {
            finish()
        }

    }

    override fun onBackPressedSupport() {
        val mPreView = mRootContainer?.getLastViewHolderContentView()
        // While the last content view has a previous view, back is consumed here without
        // finishing, and only a view with none lets the default back handling run.
        if (null != mPreView?.mPreView) return
        super.onBackPressedSupport()
    }

    /**
     * A removal requested through ViewPanelProxy closes the whole activity.
     */
    override fun removeAllFromParent() {
        finish()
    }

    companion object {

        @JvmStatic
        fun createIntent(mContext: Context, leftTitle: String = "", rightTitle: String = "",isHalfWidth:Boolean=false, url: String = ""): Intent {
            val eIntent = Intent(mContext, WebViewActivity::class.java)
            eIntent.putExtra("leftTitle", leftTitle)
            eIntent.putExtra("rightTitle", rightTitle)
            eIntent.putExtra("url", url)
            eIntent.putExtra("isHalfWidth",isHalfWidth)
            // FLAG_ACTIVITY_NEW_TASK lets entry() start this activity from a Context that is not
            // an Activity.
            eIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return eIntent
        }

        @JvmStatic

        fun entry(mContext: Context, leftTitle: String = "", rightTitle: String = "", url: String = "") {
            // entry() passes no half-width value, so pages opened this way use the default of
            // false.
            val eIntent = createIntent(mContext, leftTitle, rightTitle,url = url)
            mContext.startActivity(eIntent)
        }

        @JvmStatic

        fun entryForResult(mActivity: Activity, leftTitle: String = "", rightTitle: String = "",isHalfWidth: Boolean = false, url: String = "", requestCode: Int) {
            val eIntent = createIntent(mActivity, leftTitle, rightTitle,isHalfWidth, url)
            eIntent.putExtra("isHalfWidth",isHalfWidth)
            // A result comes back only within the caller's task.
            eIntent.flags = eIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
            mActivity.startActivityForResult(eIntent, requestCode)
        }

    }
}
