package cn.seldenia.legend.web.view_holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.web.widget.LoongWebView

/**
 * Panel stacked over the login panels showing an agreement page (policy or service terms).
 */
class UserDealPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView) {
    private var mUrl = ""

    fun setWebUrl(url: String): UserDealPanel {
        mUrl = url
        return this
    }

    override fun getLayoutId(): Int = R.layout.loong_user_deal_panel

    override fun layoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun initView() {
        mContentView?.findViewById<View>(R.id.img_web_view_back)?.setOnClickListener { removeFromParent() }
        val webView = LoongWebView(mContext)
        mContentView?.findViewById<ViewGroup>(R.id.web_view_frame)?.addView(webView)
        webView.withLoad(mUrl)
    }
}
