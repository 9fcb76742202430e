package cn.seldenia.legend.htool.views.xview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Adapter for XGridLayout: one view of layoutId per item, filled by convert.
 */
abstract class CommAdapter<T>(private val context: Context, @LayoutRes private val layoutId: Int) : XBaseAdapter() {
    val list: MutableList<T> = mutableListOf()

    abstract fun convert(holder: XQuickViewHolder?, item: T?, position: Int)

    /** Replaces the items (null: none) and refreshes the views. */
    fun replaceAll(items: List<T>?) {
        list.clear()
        items?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getView(i: Int, viewGroup: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false)
        convert(XQuickViewHolder(view), list[i], i)
        return view
    }
}
