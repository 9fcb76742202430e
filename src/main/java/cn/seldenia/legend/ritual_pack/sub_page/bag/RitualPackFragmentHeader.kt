/*
 * Builds the list header: a banner carousel of banner beans inside a frame. The constructor
 * inflates the layout, gives the banner a circle indicator styled with colour, width, spacing and
 * bottom-margin resources, and attaches an adapter that starts with an empty list. Callers toggle
 * frame and banner together and fill items through the exposed adapter.
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.seldenia.legend.R
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.BananerCircleIndicator
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.PresentPackBannerBean
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig

class RitualPackFragmentHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    private val mFrame: LinearLayout
    private val mBanner: Banner<PresentPackBannerBean, RitualPackHeaderAdapter>
    private val mAdapter: RitualPackHeaderAdapter

    init {
        inflate(
            context,
            R.layout.loong_gift_bag_fragment_header,
            this
        )
        mFrame = findViewById(R.id.mBag)
        mBanner = findViewById(R.id.mBanner)
        // Starts empty; items arrive later through getAdapter().addAll.
        mAdapter = RitualPackHeaderAdapter(ArrayList(), context)
        // Margins run left, top, right, bottom, so only the bottom gets the dimension, which is
        // converted to pixels and truncated to an int.
        mBanner.setIndicator(
            BananerCircleIndicator(context)
                .onNormalColor(R.color.loong_gift_bag_banner_normal_color)
                .onSelectedColor(R.color.loong_gift_bag_banner_selected_color)
                .onNormalWidth(R.dimen.loong_gift_bag_banner_normal_width)
                .onSelectedWidth(R.dimen.loong_gift_bag_banner_selected_width)
                .onIndicatorSpace(R.dimen.loong_gift_bag_banner_indicator_space)
                .onMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        0,
                        LoongBall.getContext().resources!!.getDimension(R.dimen.loong_gift_bag_banner_margins).toInt()
                    )
                )
        )
        mBanner.setAdapter(mAdapter)
    }

    /**
     * Frame and banner always receive the same value, so GONE removes the whole block and VISIBLE
     * restores it.
     */
    fun setBannerVisibility(mVisibility: Int) {
        mFrame.visibility = mVisibility
        mBanner.visibility = mVisibility
    }

    /**
     * Returns the same adapter instance the banner uses, so changes made through it show in the
     * carousel.
     */
    fun getAdapter(): RitualPackHeaderAdapter {
        return mAdapter
    }
}
