package cn.seldenia.legend.web.view_holder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.web.widget.LoongWebView

/**
 * A web page with a title bar: left title, right title and a back button that closes the panel.
 * The values are kept until initView applies them, which runs on the first addToParent.
 */
class LoongWebViewViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView) {
    private var mUrl = ""
    private var mLeftTitle = ""
    private var mRightTitle = ""
    private var mHalfWidth = false
    private var mWebView: LoongWebView? = null

    override fun getLayoutId(): Int = R.layout.loong_july_web_view_1

    fun setUrl(url: String) {
        mUrl = url
    }

    fun setLeftTitle(title: String) {
        mLeftTitle = title
    }

    fun setRightTitle(title: String) {
        mRightTitle = title
    }

    fun setHalfWidth(isHalfWidth: Boolean) {
        mHalfWidth = isHalfWidth
    }

    // Half width: the right half of the parent, so the frame beside it stays tappable.
    override fun layoutParams(): FrameLayout.LayoutParams =
        if (mHalfWidth) FrameLayout.LayoutParams(mContext.resources.displayMetrics.widthPixels / 2, -1, Gravity.END)
        else FrameLayout.LayoutParams(-1, -1)

    override fun initView() {
        val root = mContentView ?: return
        root.findViewById<TextView>(R.id.tv_web_view_title).text = mLeftTitle
        root.findViewById<TextView>(R.id.tv_web_view_sw).run {
            text = mRightTitle
            visibility = if (mRightTitle.isEmpty()) View.GONE else View.VISIBLE
        }
        root.findViewById<View>(R.id.img_web_view_back).setOnClickListener { removeFromParent() }
        mWebView = root.findViewById(R.id.web_view_frame)
        if (mUrl.isNotEmpty()) mWebView?.withLoad(mUrl)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
        if (event == Lifecycle.Event.ON_DESTROY) {
            mWebView?.onDestroy()
            mWebView = null
        }
    }
}
