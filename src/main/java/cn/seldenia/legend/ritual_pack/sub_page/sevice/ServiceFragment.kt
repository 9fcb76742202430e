/*
 * Shows a list of service entries fetched in one POST to "/serviceMainList", with a banner header
 * above the rows. A successful response fills the list and then passes its banner to the header
 * built in addHeaderAndFooterInList, while failure or cancel shows an error in the loading view.
 * Row taps branch on the item id: one opens IssueFragment, two copy the description and show a
 * popup that may jump to another app once it is dismissed, and the rest copy and show a toast. The
 * page's opened state is kept in onViewOpened and reported through PresentPackSubPageIdeal.
 */
package cn.seldenia.legend.ritual_pack.sub_page.sevice

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import cn.seldenia.legend.R
import cn.seldenia.legend.helpers.JumpToThirdApp
import cn.seldenia.legend.htool.helpers.MenuButtonConfig
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.ui_supers.fragment.SimpleListFragment
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.PresentPackSubPageIdeal
import cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue.IssueFragment

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ServiceFragment : SimpleListFragment<GiftFloatServiceItemList>(), PresentPackSubPageIdeal {

    /** 头部图片 */
    private var mHeader: ServiceFragmentHeader? = null

    /**
     * Starts true and changes only through onPageOpenedStatus; isPageOpened returns it.
     */
    private var onViewOpened: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole list arrives in one unpaged request, so loading more is turned off before the
        // view is built.
        setEnableLoadMore(false)
        setAlwaysRefresh(false)
        mSuperBackPressedSupport = false
    }


    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        addFixedHeader(R.layout.loong_service_fragment_fixed_header)
        // Runs after addFixedHeader so the header's mTitle can be found; ?. skips it when no such
        // view exists.
        view.findViewById<TextView>(R.id.mTitle)?.setText(title())
    }


    override fun convertItem(holder: KBaseViewHolder?, item: GiftFloatServiceItemList) {
        // A null holder skips the whole chain; mReadIcon is shown only while isOnMessage is true.
        holder?.setText(R.id.mTitle, item.name)
            ?.setText(R.id.mTitleEx, item.description)
            ?.setImageNetUrl(R.id.mLeftIcon, item.images)
            ?.setViewVisible(R.id.mReadIcon, item.isOnMessage)
    }


    override fun addHeaderAndFooterInList() {
        super.addHeaderAndFooterInList()
        val header = ServiceFragmentHeader(_mActivity)
        // Kept so onHeader can hand the banner to this header once the request succeeds.
        mHeader = header
        mAdapter?.addHeaderView(header)
    }


    override fun getItemLayout(): Int = R.layout.loong_service_fragment_list_item


    override fun onNetRequest() {
        "/serviceMainList"
            .post()
            .asyncObj(clazz = ModulesClazz(GiftFloatServiceList::class.java)) { resultCall ->
                resultCall.success { response: GiftFloatServiceList ->
                    loadListData(response.list)
                    // Runs after loadListData and takes its banner from the same response.
                    onHeader(response)
                }
                resultCall.failure {
                    mLoading?.setErrorText(it.msg)
                    mLoading?.showError()
                }
                // A cancelled request shows the no-network string instead of a server message.
                resultCall.cancel {
                    mLoading?.setErrorText(LoongBall.getContext().getString(R.string.loong_str_not_network))
                    mLoading?.showError()
                }
            }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        Log.d(TAG, "onItemClick: position $position")

        val item = mAdapter?.getItem(position)

        if (item != null && item.isOnMessage) {
            item.message = ""
            // getItem takes a data position, but the adapter counts header views, so the offset is
            // added: with one header, data position 0 is redrawn at position 1 and convertItem
            // re-evaluates the read icon.
            mAdapter?.notifyItemChanged(position + (mAdapter?.headerLayoutCount ?: 0))
        }

        // Ids are compared as strings; a null item falls to the else branch.
        when (item?.id) {
            "2" -> {
                // The key joins TAG and the id, so taps within 2000 ms of each other open only one
                // IssueFragment.
                if (DebouncingUtils.isValid("${TAG}-${item!!.id}", 2000)) {
                    start(IssueFragment.newInstance(item.name))
                }
            }
            "5" -> {
                // The description goes to the clipboard before the popup shows; the jump runs only
                // after dismissal when pop.onIntent is set, and any exception, including the one
                // from !! on a null description, is caught and printed.
                val pop = ServiceCopyPop(_mActivity)
                pop.mTitle = item!!.name
                ClipboardUtils.copyText(item.description)
                XPopup.Builder(_mActivity)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            if (pop.onIntent) {
                                try {
                                    JumpToThirdApp.onJumpToWechatAdd(item.description!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
                    .asCustom(pop)
                    .show()
            }
            "3" -> {
                // Same flow as id "5", but the jump uses onJumpToLineAdd.
                val pop = ServiceCopyPop(_mActivity)
                pop.mTitle = item!!.name
                ClipboardUtils.copyText(item.description)
                XPopup.Builder(_mActivity)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            if (pop.onIntent) {
                                try {
                                    JumpToThirdApp.onJumpToLineAdd(item.description!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
                    .asCustom(pop)
                    .show()
            }
            "4" -> {
                ClipboardUtils.copyText(item!!.description)
                ToastView.toastInfo(LoongBall.getContext(), LoongBall.getContext().getString(R.string.loong_july_copy))
            }
            else -> {
                // A null item copies an empty string and still shows the copied toast.
                ClipboardUtils.copyText(item?.description ?: "")
                ToastView.toastInfo(LoongBall.getContext(), LoongBall.getContext().getString(R.string.loong_july_copy))
            }
        }
    }


    /**
     * 头部
     * */
    private fun onHeader(response: GiftFloatServiceList?) {
        // A null response or null banner reaches onShowImg as null, which hides the banner.
        mHeader?.onShowImg(response?.banner)
    }


    override fun icon(): Int = R.drawable.loong_gift_floating_service


    override fun title(): Int = R.string.loong_gift_floating_service


    /**
     * requireView throws if the fragment has no view yet.
     */
    override fun onRootView(): View = this.requireView()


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
        // Both flags are reset after super.onDestroy, so the fragment is no longer treated as
        // initialised or loaded.
        setInitView(false)
        isLoaded = false
    }


    override fun isPageOpened(): Boolean = onViewOpened

    override fun onPageOpenedStatus(mOpenedStatus: Boolean) {
        onViewOpened = mOpenedStatus
    }

    override fun pageId(): Int = MenuButtonConfig.server



    companion object {

        private const val TAG = "ServiceFragment"

        public fun newInstance(): ServiceFragment {
            return ServiceFragment().apply {
                // The arguments bundle is empty; nothing is passed in.
                arguments = Bundle().apply {}
            }
        }
    }

}
