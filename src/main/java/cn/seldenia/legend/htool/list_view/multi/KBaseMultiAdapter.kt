/*
 * Builds a multi-type list adapter from a providers object. That object serves as the delegate for
 * listItemProvider, and its providers are registered once at construction. Each row's view type is
 * the item's itemType, so each itemType present in the data needs a registered provider. The
 * adapter also stores an optional LifecycleOwner that callers can set and read back.
 */
package cn.seldenia.legend.htool.list_view.multi

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.list_view.multi.basic.KBaseItemProvider
import cn.seldenia.legend.htool.list_view.multi.basic.KBaseProviderMultiAdapter

abstract class KBaseMultiAdapter<T : KNewMultiItemEntity, P: KBaseItemProvider<T, KBaseViewHolder>>
    (mProviders: KBaseMultiProviders<T, P>, mData: MutableList<T>? = null)
    : KBaseProviderMultiAdapter<T, KBaseViewHolder>(mData), KBaseMultiProviders<T, P> by mProviders {

    private var lifecycleOwner: LifecycleOwner? = null

    init {
        mProviders.listItemProvider().forEach {
            addItemProvider(it)
        }
    }

    override fun getItemType(data: List<T>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Empties the backing list, then refreshes every row.
     */
    open fun clears() {
        data.clear()
        notifyDataSetChanged()
    }

    open fun getJssRecyclerView(): RecyclerView {
        return super.recyclerView
    }

    open fun addLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    open fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
}
