/*
 * Shows the gift-pack list page. It posts to /package, fills the list with the returned gifts,
 * then posts to /packageGameBanner to fill a header banner, and passes user values to the floating
 * window. A fixed header carries the title and an optional notice text taken from the game config.
 * Tapping an item's get button opens a popup for that gift id, and tapping a banner opens its URL
 * either in-app or externally, depending on its type. As a sub-page it keeps its own opened flag
 * instead of fading its root view.
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.MenuButtonConfig
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.ui_supers.fragment.SimpleListFragment
import cn.seldenia.legend.htool.views.loading_layout.LoadingLayout
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.PresentPackSubPageIdeal
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.PresentPackBannerBean
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.PresentPackBannerBeanLs
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.RitualPackEntity
import cn.seldenia.legend.web.WebViewActivity
import cn.seldenia.legend.window_flyer.xf.LoongXF
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.getReq
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup

class RitualPackFragment : SimpleListFragment<RitualPackEntity.GiftBagPackage>(),
    PresentPackSubPageIdeal, OnItemChildClickListener {

    /**
     * Set in addHeaderAndFooterInList. While it is null, the ?. calls make every banner update a
     * no-op.
     */
    private var mHeader: RitualPackFragmentHeader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disables base back-press handling, forced refresh and load-more; the whole list arrives
        // in one /package response.
        mSuperBackPressedSupport = false
        setAlwaysRefresh(false)
        setEnableLoadMore(false)
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        addFixedHeader(R.layout.loong_gift_bag_v2_fragment_fixed_header)
        initGiftBagPageTitle(view)
        (mRecyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The notice shows only when the game config exists and its description is non-empty; a
        // null config or empty text fades the notice out.
        val bg = LoongBall.getConfigurator().getGameConfig()
        val broadHorn: TextView? = view.findViewById(R.id.mGiftBagBroadHorn)
        if (bg != null && bg.gamePackageDes?.isNotEmpty() == true) {
            broadHorn?.text = bg.gamePackageDes
            broadHorn.visibleAlphaAnimation()
        } else {
            broadHorn.goneAlphaAnimation()
        }
        // Only the get button forwards clicks to onItemChildClick. headerWithEmptyEnable keeps the
        // banner header shown alongside the empty view.
        mAdapter?.addChildClickViewIds(R.id.cs_gb_item_get)
        mAdapter?.setOnItemChildClickListener(this)
        mAdapter?.headerWithEmptyEnable = true
        mAdapter?.animationEnable = false
    }

    /**
     * Every row uses the same icon; only name and info come from the item.
     */
    override fun convertItem(holder: KBaseViewHolder?, item: RitualPackEntity.GiftBagPackage) {
        holder?.setText(R.id.cs_gb_item_title, item.name)
            ?.setText(R.id.cs_gb_item_info, item.info)
            ?.setImageResource(R.id.cs_gb_item_icon, R.mipmap.loong_july_gift_icon)
    }

    /**
     * The banner starts hidden and is shown only once getGiftBanner receives a non-empty list.
     */
    override fun addHeaderAndFooterInList() {
        super.addHeaderAndFooterInList()
        val nHeader = RitualPackFragmentHeader(_mActivity)
        mAdapter?.addHeaderView(nHeader)
        nHeader.setBannerVisibility(View.GONE)
        this.mHeader = nHeader
        nHeader.getAdapter().setItemClick(object : RitualPackHeaderAdapter.ItemClick {
            override fun onItemClick(data: PresentPackBannerBean?) {
                onHandlerItemClick(data)
            }

        })
    }

    private fun onHandlerItemClick(data: PresentPackBannerBean?) {
        // Null data, or any type other than webview, web or app, is ignored.
        when (data?.getType()) {
            "webview" -> {
                // The bean's map is appended to its URL as request parameters before the URL opens
                // in the in-app web view, titled with the app name.
                val url = data.getUrl().getReq().addParams(data.toMap()).webUrl()
                LogUtils.dTag(TAG, url)
                WebViewActivity.entry(requireContext(), AppUtils.getAppName(), "", url)
            }
            "web", "app" -> {
                val url = data.getUrl().getReq().addParams(data.toMap()).webUrl()
                LogUtils.dTag(TAG, url)
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Opens externally only if an installed activity handles the URI; otherwise a
                // retry hint toast is shown.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    requireContext().startActivity(intent)
                } else {
                    ToastView.toastInfo(
                        LoongBall.getContext(),
                        LoongBall.getContext().getString(R.string.loong_str_url_error_and_retry_hint)
                    )
                }
            }
        }
    }

    private fun initGiftBagPageTitle(view: View) {
        view.findViewById<TextView>(R.id.mTitle)?.setText(title())
    }

    override fun getItemLayout(): Int {
        return R.layout.loong_gift_bag_fragment_list_item
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // DebouncingUtils.isValid drops rapid repeat taps on the same view, so one tap opens one
        // popup.
        if (view.id == R.id.cs_gb_item_get && DebouncingUtils.isValid(view)) {
            LogUtils.d("position $position", TAG)
            val item = mData[position]
            getGift(item.id)
        }
    }

    private fun getGift(giftId: String?) {
        // A null gift id is passed to the popup as an empty string, and the popup is shown without
        // navigation or status bar space.
        XPopup.Builder(_mActivity)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .asCustom(RitualPackPop(_mActivity).setGiftId(giftId ?: ""))
            .show()
    }

    /**
     * Success fills the list (null gifts become an empty list), then fetches banners and pushes
     * the user's yz and vip to the floating window, each defaulting to 0.
     */
    override fun onNetRequest() {
        "/package".post().asyncObj(null, ModulesClazz(RitualPackEntity::class.java)) { res ->
            res.success {
                loadListData(it.gift ?: listOf())
                getGiftBanner()
                LoongXF.getInstance().setFloat(
                    it.user?.yz ?: 0,
                    it.user?.vip ?: 0
                )
            }
            // Failure shows the server message and does not fetch banners.
            res.failure {
                mLoading?.setErrorText(it.msg)
                mLoading?.showError()
            }
            // Cancel still fetches banners, then shows a no-network error.
            res.cancel {
                getGiftBanner()
                mLoading?.setErrorText(LoongBall.getContext().getString(R.string.loong_str_not_network))
                mLoading?.showError()
            }
        }
    }

    /**
     * Puts the empty layout into its empty state with a no-gift-pack message.
     */
    override fun preEmptyView() {
        val emptyView: LoadingLayout? = mEmptyView?.findViewById(R.id.mStateLayout)
        emptyView?.mEmptyText = LoongBall.getContext().getString(R.string.loong_str_not_gift_bag)
        emptyView?.showEmpty()
    }

    override fun getListEmptyView(): Int {
        return R.layout.loong_gift_bag_v2_july_list_empty_view
    }

    /**
     * Each outcome sets banner visibility: only a non-empty list shows the banner and adds its
     * items, while an empty list, a failure or a cancel hides it.
     */
    private fun getGiftBanner() {
        Log.d("getGiftBanner", "onSuccess")
        "/packageGameBanner".post().asyncObj(null, ModulesClazz(PresentPackBannerBeanLs::class.java)) { resultCall ->
            resultCall.success { info ->
                if (info.list.isEmpty()) {
                    mHeader?.setBannerVisibility(View.GONE)
                } else {
                    mHeader?.setBannerVisibility(View.VISIBLE)
                    mHeader?.getAdapter()?.addAll(info.list)
                }
            }

            resultCall.failure {
                mHeader?.setBannerVisibility(View.GONE)
            }

            resultCall.cancel {
                mHeader?.setBannerVisibility(View.GONE)
            }
        }
    }

    override fun icon(): Int {
        return R.drawable.loong_gift_floating_gift_bag
    }

    override fun title(): Int {
        return R.string.loong_gift_floating_gift_bag
    }

    override fun onRootView(): View {
        return requireView()
    }

    /**
     * Starts true. The default alpha fade is overridden below, so this flag is the only opened
     * state this page keeps.
     */
    private var onViewOpened = true

    /**
     * Forwards fragment visibility changes to the sub-page hooks after the base handling runs.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        onPageSupportVisible()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onPageSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the base class's init and loaded flags after teardown.
        setInitView(false)
        isLoaded = false
    }

    override fun isPageOpened(): Boolean {
        return onViewOpened
    }

    override fun onPageOpenedStatus(mOpenedStatus: Boolean) {
        onViewOpened = mOpenedStatus
    }

    override fun pageId(): Int {
        return MenuButtonConfig.gift_bag
    }

    companion object {
        private const val TAG = "RitualPackFragment"
        /**
         * Arguments are an empty bundle.
         */
        fun newInstance(): RitualPackFragment {
            val args = Bundle()
            val fragment = RitualPackFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
