/*
 * Shows the gift page's banners through the Banner library's adapter. onCreateHolder inflates one
 * image item per page, and onBindView loads each bean's image into it. One banner listener, set at
 * construction, forwards the tapped bean to whichever ItemClick is registered at the moment of the
 * tap.
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.PresentPackBannerBean
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages of the gift page: one image per banner; a tap hands the banner to ItemClick.
 */
class RitualPackHeaderAdapter(data: ArrayList<PresentPackBannerBean>, private val mContext: Context) :
    BannerAdapter<PresentPackBannerBean, RitualPackHeaderAdapter.Holder>(data) {

    interface ItemClick {
        fun onItemClick(data: PresentPackBannerBean?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val mIcon: ImageView = view.findViewById(R.id.mIcon)
    }

    private var mItemClick: ItemClick? = null

    init {
        // mItemClick is read on each tap, so setItemClick may be called before or after
        // construction; while it is null, taps do nothing.
        setOnBannerListener { bean, _ -> mItemClick?.onItemClick(bean) }
    }

    fun setItemClick(itemClick: ItemClick?) {
        mItemClick = itemClick
    }

    /** Replaces the banners with ls. */
    fun addAll(ls: List<PresentPackBannerBean>) {
        // ArrayList(ls) copies the items, so later changes to the caller's list do not reach the
        // banner.
        setDatas(ArrayList(ls))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(mContext).inflate(R.layout.loong_gift_bag_fragment_header_list_item, parent, false))

    override fun onBindView(holder: Holder, data: PresentPackBannerBean, position: Int, size: Int) {
        holder.mIcon.netUrl(data.images ?: "")
    }
}
