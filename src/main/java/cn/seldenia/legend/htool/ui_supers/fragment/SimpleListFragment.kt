package cn.seldenia.legend.htool.ui_supers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.views.loading_layout.LoadingLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * A list page: fixed headers above a RecyclerView, a loading/error layout over the list, and an
 * empty view when the loaded list is empty. Data comes from onNetRequest, on first sight and retry.
 */
abstract class SimpleListFragment<T> : KBaseFragment(), OnItemClickListener {

    var mRecyclerView: RecyclerView? = null
    var mAdapter: BaseQuickAdapter<T, KBaseViewHolder>? = null
    var mLoading: LoadingLayout? = null
    var mEmptyView: View? = null
    private var mRoot: LinearLayout? = null
    private var alwaysRefresh = false
    private var enableLoadMore = false

    val mData: List<T>
        get() = mAdapter?.data ?: emptyList()

    /** true: the list is requested again every time the page comes into sight. */
    fun setAlwaysRefresh(always: Boolean) {
        alwaysRefresh = always
    }

    /** true: reaching the end requests more, and loaded lists are appended. */
    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
        mAdapter?.loadMoreModule?.isEnableLoadMore = enable
    }

    override fun getLayoutId(): Int = R.layout.g_base_simple_list_fragment

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mRoot = view as LinearLayout
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        mLoading = view.findViewById(R.id.mListLoadingLayout)
        mLoading?.setMRetryListener { onRefresh() }
        val adapter = object : BaseQuickAdapter<T, KBaseViewHolder>(getItemLayout()), LoadMoreModule {
            override fun convert(holder: KBaseViewHolder, item: T) = convertItem(holder, item)
            override fun createBaseViewHolder(view: View) = KBaseViewHolder(view)
        }
        mAdapter = adapter
        adapter.setOnItemClickListener(this)
        // the listener turns load-more on, again at each setList: set only when paging
        if (enableLoadMore) adapter.loadMoreModule.setOnLoadMoreListener { onNetRequest() }
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = adapter
        addHeaderAndFooterInList()
    }

    /** Adds a non-scrolling header above the list, in the order of the calls. */
    fun addFixedHeader(@LayoutRes layoutId: Int) {
        val root = mRoot ?: return
        root.addView(LayoutInflater.from(root.context).inflate(layoutId, root, false), root.childCount - 1)
    }

    open fun addHeaderAndFooterInList() {}

    abstract fun convertItem(holder: KBaseViewHolder?, item: T)

    @LayoutRes
    abstract fun getItemLayout(): Int

    abstract fun onNetRequest()

    override fun lazyInit() {
        super.lazyInit()
        onRefresh()
    }

    override fun onSupportVisible() {
        val loaded = isLoaded
        super.onSupportVisible()
        if (alwaysRefresh && loaded) onNetRequest()
    }

    private fun onRefresh() {
        mLoading?.showLoading()
        onNetRequest()
    }

    /** Shows the list (appended when load-more is on); an empty first page shows the empty view. */
    fun loadListData(list: List<T>?) {
        val adapter = mAdapter ?: return
        mLoading?.showContent()
        if (enableLoadMore && adapter.data.isNotEmpty()) {
            adapter.addData(list ?: emptyList())
            if (list.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            return
        }
        adapter.setList(list)
        if (list.isNullOrEmpty()) {
            val emptyView = mEmptyView
                ?: LayoutInflater.from(requireContext()).inflate(getListEmptyView(), mRecyclerView, false)
            mEmptyView = emptyView
            adapter.setEmptyView(emptyView)
            preEmptyView()
        }
    }

    open fun preEmptyView() {}

    @LayoutRes
    open fun getListEmptyView(): Int = R.layout.g_base_list_empty_view

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
}
