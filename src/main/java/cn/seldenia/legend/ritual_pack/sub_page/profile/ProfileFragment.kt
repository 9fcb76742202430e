/*
 * Profile page that shows a header view above a list of functions fetched from "/userMainCenter";
 * tapping an entry opens a settings page, clears the cache or starts account deletion. Each time
 * the page becomes visible, the profile is fetched again, and upData stores it, refreshes the
 * header and rebuilds mList in place for the adapter. The state layout shows loading or error only
 * while no profile has loaded yet, so a failed refresh leaves earlier content on screen. Account
 * deletion first asks for confirmation through AccountDeletePop, then posts "/userDelete" and, on
 * success, clears the user and finishes the host activity.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile

import android.app.Activity
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ACache
import cn.seldenia.legend.htool.helpers.MenuButtonConfig
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.listview_adapter.CommonListviewAdapter
import cn.seldenia.legend.htool.helpers.listview_adapter.ListviewViewHolder
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import cn.seldenia.legend.htool.views.statelayout.StateLayout
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.PresentPackSubPageIdeal
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.AccountBandSettingFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_setting.AccountSettingFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.password_setting.PasswordSettingFragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ProfileFragment : KBaseFragment(), PresentPackSubPageIdeal,
    AdapterView.OnItemClickListener {

    companion object {
        private const val TAG = "ProfileFragment"

        fun newInstance(): ProfileFragment = ProfileFragment().apply {
            arguments = Bundle()
        }
    }

    private var mLoading: StateLayout? = null
    /**
     * Null until the first successful fetch. Its nullness decides whether the loading and error
     * states are shown.
     */
    private var mProfileBean: UserProfileBean? = null

    /**
     * Only written by onPageOpenedStatus and only read by isPageOpened.
     */
    private var onViewOpened = false
    private var mProfileHeaderView: ProfileHeaderView? = null

    private var mListView: ListView? = null
    /**
     * The adapter holds this exact list, so upData clears and refills it rather than replacing it.
     */
    val mList: MutableList<UserProfileFun> = mutableListOf()
    private var mListViewAdapter: CommonListviewAdapter<UserProfileFun>? = null


    override fun animateDuration(): Long {
        return super.animateDuration()
    }

    override fun onPageSupportInvisible() {
        super.onPageSupportInvisible()
    }

    override fun onPageSupportVisible() {
        super.onPageSupportVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSuperBackPressedSupport = false
    }

    override fun getLayoutId(): Int {
        return R.layout.loong_profile_fragment
    }

    override fun icon(): Int {
        return R.drawable.loong_gift_floating_profile
    }

    override fun title(): Int {
        return R.string.loong_gift_floating_profile
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mLoading = view.findViewById(R.id.mLoading)
        mListView = view.findViewById(R.id.mListView)
        val headerView = ProfileHeaderView(_mActivity).also {
            mProfileHeaderView = it
        }

        mLoading?.setNoBackground(true)
        mListViewAdapter =
            object : CommonListviewAdapter<UserProfileFun>(
                requireActivity(),
                R.layout.loong_profile_fragment_item_list,
                mList
            ) {
                // The position is the adapter position, which excludes the header. Example with 3
                // items: positions 0 and 1 show mLine, and position 2 shows mZone and the end
                // background. With a single item, position 0 matches the first branch, so it gets
                // the first background rather than the end one.
                override fun convert(
                    viewHolder: ListviewViewHolder?,
                    item: UserProfileFun?,
                    position: Int
                ) {
                    viewHolder?.setImageByUrl(R.id.mAvatar, item?.images)
                        ?.setText(R.id.mTitle, item?.name)
                        ?.setText(R.id.mTitleEx, item?.description)
                        ?.setVisible(R.id.mLine, position in 0 until (mList.size - 1))
                        ?.setVisible(R.id.mZone, position >= mList.size - 1)
                        ?.setBgResource(
                            R.id.mPanelView,
                            when (position) {
                                0 -> R.drawable.loong_profile_fragment_item_bg_first
                                mList.size - 1 -> R.drawable.loong_profile_fragment_item_bg_end
                                else -> R.drawable.loong_profile_fragment_item_bg_mid
                            }
                        )
                }
            }.also {
                mListView?.adapter = it
            }
        // The header sits above the adapter rows and shifts click positions by headerViewsCount,
        // which onItemClick subtracts.
        mListView?.addHeaderView(headerView)
        mListView?.onItemClickListener = this
    }

    override fun onRootView(): View {
        return requireView()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        onPageSupportVisible()
        // The profile is fetched every time the page becomes visible, so returning from a settings
        // page shows fresh data.
        getUserProfile()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()

        onPageSupportInvisible()
    }

    private fun getUserProfile() {
        val fragment = this
        // The spinner shows only on the first load; later refreshes update the content silently.
        if (fragment.mProfileBean == null) {
            fragment.mLoading?.showLoading()
        }
        // The response body is parsed into UserProfileBean through ModulesClazz.
        post("/userMainCenter").asyncObj(ModulesClazz(UserProfileBean::class.java)) {
            success {
                fragment.mLoading?.showContent()
                fragment.upData(it)
            }
            failure {
                // Once a profile has loaded, failures are ignored and the previous content stays
                // visible.
                if (fragment.mProfileBean == null) {
                    fragment.mLoading?.setErrorTextEx(it.msg)
                    fragment.mLoading?.showError()
                }
            }
            cancel {
                // A cancelled request is reported with the no-network message, but again only when
                // nothing has loaded yet.
                if (fragment.mProfileBean == null) {
                    fragment.mLoading?.setErrorTextEx(LoongBall.context.getString(R.string.loong_str_not_network))
                    fragment.mLoading?.showError()
                }
            }
        }
    }

    private fun upData(response: UserProfileBean?) {
        mProfileBean = response
        mProfileHeaderView?.upData(response)
        mList.clear()
        response?.list?.forEach {
            // For the cache entry, the server's description is replaced with the local ACache
            // size, formatted as a human-readable size.
            if (it.id == UserProfileFun.ACache_SETTING) {
                it.description =
                    Formatter.formatFileSize(LoongBall.context, ACache.get().cacheSize())
            }
        }
        // If the response or its list is null, the list stays empty and only the header remains.
        mList.addAll(response?.list ?: emptyList())
        mListViewAdapter?.notifyDataSetChanged()
    }

    override fun onItemClick(parent: AdapterView<*>?, v: View?, _position: Int, id: Long) {
        // List positions include the header view
        val position = _position - (mListView?.headerViewsCount ?: 0)
        // A tap on the header gives a negative position and is ignored. Example with one header:
        // _position 0 becomes -1 and returns, while _position 3 becomes mList[2].
        if (position < 0) {
            return
        }
        val item = mList[position]
        when (item.id) {
            UserProfileFun.ACCOUNT_SETTING -> {
                // Debouncing stops a double tap from pushing the same page twice. When v is null,
                // the root view serves as the debounce key.
                if (DebouncingUtils.isValid(v ?: requireView())) {
                    start(AccountSettingFragment.newInstance(item.name))
                }
            }

            UserProfileFun.PASSWORD_SETTING -> {
                if (DebouncingUtils.isValid(v ?: requireView())) {
                    start(PasswordSettingFragment.newInstance())
                }
            }

            UserProfileFun.ACCOUNT_BAND_SETTING -> {
                if (DebouncingUtils.isValid(v ?: requireView())) {
                    start(AccountBandSettingFragment.newInstance())
                }
            }

            UserProfileFun.ACache_SETTING -> {
                // Clearing the cache and then refetching makes the cache entry show the new size,
                // since upData recomputes it.
                ACache.get().clear()
                getUserProfile()
            }

            UserProfileFun.Account_Delete -> {
                accountDelete()
            }

            else -> {

            }
        }
    }

    private fun accountDelete() {
        // The popup is kept in a local so the dismiss callback can read its isAgree after the user
        // has chosen.
        val pop = AccountDeletePop(_mActivity)
        XPopup.Builder(_mActivity)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    // Deletion is posted only after the popup closes with confirmation; cancelling
                    // or dismissing without mSure does nothing.
                    if (pop.isAgree) {
                        onPostAccountDelete()
                    }
                }
            })
            .asCustom(pop)
            .show()
    }

    private fun onPostAccountDelete() {
        val fragment = this
        post("/userDelete").asyncJsonString(_mActivity, true) {
            // Any success response logs out without the body being inspected.
            successRaw {
                fragment.logOut()
            }
            failure {
                // On failure the user stays logged in and only sees the server message.
                ToastView.toastInfo(fragment._mActivity, it.msg)
            }
            cancel {
                ToastView.toastInfo(
                    fragment._mActivity,
                    fragment._mActivity.getString(
                        R.string.loong_str_not_network
                    )
                )
            }
        }
    }

    private fun logOut() {
        // The casts throw if the fragment is no longer attached to an Activity. userClear also
        // notifies the exit listener, before the host activity finishes.
        LoongBall.userEvent().userClear(context as Activity)
        // userClear runs first, so the user data is cleared before the host activity is finished.
        ActivityUtils.finishActivity(context as Activity)
    }

    override fun onDestroy() {
        super.onDestroy()

        setInitView(false)
        // The base class's init and loaded flags are reset when the fragment is destroyed.
        isLoaded = false
    }

    override fun isPageOpened(): Boolean {
        return onViewOpened
    }

    override fun onPageOpenedStatus(mOpenedStatus: Boolean) {
        this.onViewOpened = mOpenedStatus
    }

    override fun pageId(): Int {
        // This id ties the page to the profile entry in MenuButtonConfig.
        return MenuButtonConfig.profile
    }
}
