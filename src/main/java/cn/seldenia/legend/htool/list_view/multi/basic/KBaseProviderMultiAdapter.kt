/*
 * Routes each row of a multi-type list to a provider chosen by view type. Providers are kept in a
 * SparseArray keyed by their itemViewType, and the view type of a position comes from the abstract
 * getItemType. Holder creation, binding, attach and detach, and click handling all look up the
 * provider by the holder's view type. Clicks reach a provider only when the matching adapter-level
 * listener is unset, and positions are reduced by the header count before data is indexed. It also
 * keeps an optional root fragment reference that callers set and clear.
 */
package cn.seldenia.legend.htool.list_view.multi.basic

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.htool.list_view.multi.KNewMultiItemEntity
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class KBaseProviderMultiAdapter<T: KNewMultiItemEntity?, H: BaseViewHolder>
    (data: MutableList<T>? = null)
: BaseQuickAdapter<T, H>(0, data), LoadMoreModule {

    @Suppress("UNCHECKED_CAST")
    protected open val mItemProviders: SparseArray<KBaseItemProvider<T, H>> by lazy(LazyThreadSafetyMode.NONE) {
        SparseArray<KBaseItemProvider<T, H>>()
    }
    protected abstract fun getItemType(data: List<T>, position: Int): Int

    /**
     * attach to a root fragment
     */
    private var fragment: KBaseFragment? = null
    /**
     * attach root fragment
     */
    open fun attachFragment(root: KBaseFragment?) {
        fragment = root
    }

    fun detachFragment() {
        fragment = null
    }

    fun getAttachFragment(): KBaseFragment? {
        return fragment;
    }

    /**
     * Gives the provider its adapter back-reference and stores it under its itemViewType; a second
     * provider with the same type replaces the first.
     */
    fun addItemProvider(provider: KBaseItemProvider<T, H>) {
        provider.adapter = this
        mItemProviders.put(provider.itemViewType, provider)
    }

    /**
     * Throws when no provider is registered for viewType. The provider's context is set from the
     * parent before it builds the holder, and onViewHolderCreated then runs on the new holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): H {
        val provider = getItemProvider(viewType)
                ?: throw IllegalStateException("""ViewType: $viewType no such provider found，please use addItemProvider() first!""")
        provider.context = parent.context
        val viewHolder = provider.onCreateViewHolder(parent, viewType)
        provider.onViewHolderCreated(viewHolder, viewType)
        return viewHolder
    }

    override fun getDefItemViewType(position: Int): Int {
        return getItemType(data, position)
    }

    override fun convert(holder: H, item: T) {
        val provider = getItemProvider(holder.itemViewType)
        // If no provider is registered for the type, the !! throws, but holder creation would
        // already have thrown for it.
        provider!!.convert(holder, item)
    }

    override fun convert(holder: H, item: T, payloads: List<Any>) {
        val provider = getItemProvider(holder.itemViewType)
        provider!!.convert(holder, item, payloads)
    }

    /**
     * The library's own click wiring runs first, then provider item clicks, then child-view
     * clicks.
     */
    override fun bindViewClickListener(viewHolder: H, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        bindClick(viewHolder)
        bindChildClick(viewHolder, viewType)
    }

    open fun getItemProvider(viewType: Int): KBaseItemProvider<T, H>? {
        return mItemProviders[viewType]
    }


    override fun onViewAttachedToWindow(holder: H) {
        super.onViewAttachedToWindow(holder)
        // The safe call skips holders whose type has no provider instead of failing.
        getItemProvider(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: H) {
        super.onViewDetachedFromWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }

    /**
     * Routes item clicks and long clicks to the item's provider
     * when no adapter-level listener is set.
     */
    protected open fun bindClick(viewHolder: H) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v: View? ->
                val position = viewHolder.adapterPosition
                // NO_POSITION means the holder has no current adapter position, so the click is
                // dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val adapter = this@KBaseProviderMultiAdapter
                // Adapter positions include header rows. With one header, adapter position 3 maps
                // to data index 2.
                val newPosition = position - adapter.headerLayoutCount
                val itemViewType = viewHolder.itemViewType
                val provider: KBaseItemProvider<T, H>? = adapter.mItemProviders?.get(itemViewType)
                provider!!.onClick(viewHolder, v!!, adapter.data[newPosition], newPosition)
            }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v: View? ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnLongClickListener false
                }
                val adapter = this@KBaseProviderMultiAdapter
                val newPosition = position - adapter.headerLayoutCount
                val itemViewType = viewHolder.itemViewType
                val provider: KBaseItemProvider<T, H>? = adapter.mItemProviders?.get(itemViewType)
                // The provider's Boolean result tells the view whether the long click was
                // consumed.
                provider!!.onLongClick(viewHolder, v!!, adapter.data[newPosition], newPosition)
            }
        }
    }

    protected open fun bindChildClick(viewHolder: BaseViewHolder, viewType: Int) {
        if (getOnItemChildClickListener() == null) {
            // This return leaves the whole method, so a missing provider also skips the child
            // long-click wiring below.
            val provider = viewType.let { getItemProvider(it) } ?: return
            val ids = provider.getChildClickViewIds()
            provider.adapter = this@KBaseProviderMultiAdapter
            for (id in ids) {
                val childView = viewHolder.itemView.findViewById<View>(id)
                // Ids not found in this row's layout are skipped.
                if (childView != null) {
                    if (!childView.isClickable) {
                        childView.isClickable = true
                    }
                    childView.setOnClickListener { v ->
                        val position = viewHolder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }
                        val newPosition = position - headerLayoutCount
                        @Suppress("UNCHECKED_CAST")
                        provider.onChildClick(viewHolder as H, v, this.data[newPosition], newPosition)
                    }
                }
            }
        }
        if (getOnItemChildLongClickListener() == null) {
            // The provider is looked up again here, so this block runs even when an adapter-level
            // child click listener made the block above skip.
            val provider = viewType.let { getItemProvider(it) } ?: return
            val ids = provider.getChildLongClickViewIds()
            for (id in ids) {
                val childView = viewHolder.itemView.findViewById<View>(id)
                if (childView != null) {
                    if (!childView.isLongClickable) {
                        childView.isLongClickable = true
                    }
                    childView.setOnLongClickListener { v ->
                        val position = viewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnLongClickListener false
                        }
                        val newPosition = position - headerLayoutCount
                        @Suppress("UNCHECKED_CAST")
                        provider.onChildLongClick(viewHolder as H, v, this.data[newPosition], newPosition)
                    }
                }
            }
        }
    }


}
