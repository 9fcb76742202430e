package cn.seldenia.legend.web.view_holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.web.widget.LoongWebView

/**
 * Panel stacked over the current one showing a web page under a title bar.
 */
class LoongWebViewViewPanelV2(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView) {
    private var mUrl = ""
    private var mTitle = ""

    fun setWebUrl(url: String): LoongWebViewViewPanelV2 {
        mUrl = url
        return this
    }

    fun setTitleTxt(title: String): LoongWebViewViewPanelV2 {
        mTitle = title
        return this
    }

    override fun getLayoutId(): Int = R.layout.loong_july_web_view_2

    override fun layoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun initView() {
        mContentView?.findViewById<TextView>(R.id.tv_web_view_title)?.text = mTitle
        mContentView?.findViewById<View>(R.id.img_web_view_back)?.setOnClickListener { removeFromParent() }
        val webView = LoongWebView(mContext)
        mContentView?.findViewById<ViewGroup>(R.id.web_view_frame)?.addView(webView)
        webView.withLoad(mUrl)
    }
}
