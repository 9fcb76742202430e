/*
 * Hosts the gift-pack sub-pages in a ViewPager2 with a BottomBar of tabs, keeping the two in step.
 * onInitView keeps only the candidate pages whose id appears in the game config's button list and
 * are not hidden, in the order of that list. It then adds one tab per kept page, showing an unread
 * badge where needed, and selects the profile tab when opened with the user-center flag. A tab
 * selection moves the pager, and a page change moves the bar.
 */
package cn.seldenia.legend.ritual_pack.sub_page

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.MenuButtonConfig
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import cn.seldenia.legend.htool.views.bottom_bar.BottomBar
import cn.seldenia.legend.htool.views.bottom_bar.BottomBarTab
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.bag.RitualPackFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.ProfileFragment
import cn.seldenia.legend.ritual_pack.sub_page.sevice.ServiceFragment

class PresentPackFrameFragment : KBaseFragment(),
    BottomBar.OnTabSelectedListener {

    private var mAdapter: ViewPagerAdapter? = null
    /**
     * Pages actually shown, in the order the tabs are added; tab positions and pager positions
     * index this list.
     */
    private val mFragments: MutableList<KBaseFragment> = mutableListOf()
    /**
     * Tab selected at start; stays 0 unless the user-center flag is set and the profile page is
     * kept.
     */
    private var mShowIndex = 0
    private var mBottomBar: BottomBar? = null
    private var mViewPager: ViewPager2? = null

    override fun getLayoutId(): Int {
        return R.layout.loong_gift_bag_v2_frame_fragment
    }

    private var mUserCenter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean gives false when the key is absent, so a fragment created without newInstance
        // behaves as the flag being off.
        arguments?.getBoolean(mUserCenterKey)?.let {
            mUserCenter = it
        }
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)

        mBottomBar = view.findViewById(R.id.mBottomBar)
        mViewPager = view.findViewById(R.id.mViewPager)

        mAdapter = ViewPagerAdapter(this)
        mViewPager?.let {
            it.adapter = mAdapter
            it.setPageTransformer(ViewPagerTransformer())
            it.registerOnPageChangeCallback(changeCallback)
        }

        val pages = pageLs()
        LoongBall.getConfigurator().getGameConfig()?.let {
            it.buttonConfigLs?.let { ls ->
                ls.forEach { bnCfg ->
                    pages.forEach { itPage ->
                        if ((itPage as PresentPackSubPageIdeal).pageId() == bnCfg.id && !bnCfg.isOnHide()) {
                            mFragments.add(itPage)
                        }
                    }
                }
            }
        }

        // Read status keyed by page id as a string; a missing status falls back to an empty map.
        val mUnReadLs: Map<String, String> =
            LoongBall.getConfigurator().getGameReadStatus()?.toMap() ?: emptyMap()

        // index starts at 0 and is read before it is incremented, so it equals the position of
        // page in mFragments.
        var index = mShowIndex
        mFragments.forEach { page ->
            if (mUserCenter) {
                if ((page as PresentPackSubPageIdeal).pageId() == MenuButtonConfig.profile) {
                    mShowIndex = index
                }
            }
            index++
            context?.let { ctx ->
                mBottomBar?.let { bar ->
                    val tab = (page as PresentPackSubPageIdeal)
                    val item = BottomBarTab(ctx)
                        .setIconRes(tab.icon())
                        .setTitleRes(tab.title())
                        .setUnreadCountVisible(mUnReadLs[tab.pageId().toString()] != "0")
                    bar.addItem(item)
                }
            }
        }

        // Pages go into the adapter before the bar's current item is set, so the pager has the
        // page the selection is about to move it to.
        mAdapter?.addAll(mFragments)
        mBottomBar?.setOnTabSelectedListener(this)
        mBottomBar?.setCurrentItem(mShowIndex)
    }

    private fun pageLs(): List<KBaseFragment> {
        return listOf(
            RitualPackFragment.newInstance(),
            ServiceFragment.newInstance(),
            ProfileFragment.newInstance(),
        )

    }

    override fun onTabSelected(position: Int, prePosition: Int) {
        // Moving the pager only when it differs stops the bar and pager from repeatedly re-setting
        // each other; the jump is made without animation.
        if (mViewPager?.currentItem ?: -1 != position) {
            mViewPager?.setCurrentItem(position, false)
        }
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabReselected(position: Int) {
    }

    private val changeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The same guard in the other direction: the bar is updated only when a swipe
                // leaves it on a different position.
                if (mBottomBar?.currentItemPosition ?: -1 != position) {
                    mBottomBar?.setCurrentItem(position)
                }
            }
        }

    companion object {
        private const val mUserCenterKey = "mUserCenter"

        /**
         * Stores the flag in the arguments so onCreate can read it back.
         */
        fun newInstance(mUserCenter: Boolean): PresentPackFrameFragment {
            val args = Bundle()
            args.putBoolean(mUserCenterKey, mUserCenter)
            val fragment = PresentPackFrameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
