package cn.seldenia.legend.htool.list_view.multi.basic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One view type of a KBaseProviderMultiAdapter: makes its holders from layoutId and binds and
 * handles the clicks of the items of that type.
 */
abstract class KBaseItemProvider<T, H : BaseViewHolder> {

    lateinit var context: Context

    var adapter: KBaseProviderMultiAdapter<*, *>? = null

    abstract val itemViewType: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun convert(helper: H, item: T)

    open fun convert(helper: H, item: T, payloads: List<Any>) {}

    /** The holder is a KBaseViewHolder, which serves both H = BaseViewHolder and H = KBaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H =
        KBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) as H

    open fun onViewHolderCreated(viewHolder: H, viewType: Int) {}

    open fun onViewAttachedToWindow(holder: H) {}

    open fun onViewDetachedFromWindow(holder: H) {}

    open fun onClick(helper: H, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: H, view: View, data: T, position: Int): Boolean = false

    open fun getChildClickViewIds(): Iterable<Int> = emptyList()

    open fun onChildClick(helper: H, view: View, data: T, position: Int) {}

    open fun getChildLongClickViewIds(): Iterable<Int> = emptyList()

    open fun onChildLongClick(helper: H, view: View, data: T, position: Int): Boolean = false
}
