/*
 * Shows saved accounts in a panel, one row per account with its user name and a delete icon.
 * Subclasses supply the accounts once, when initView copies them into the panel's own list that
 * backs the adapter. A row tap reports its position through onAction. A delete tap removes the row
 * from that list and then reports the same position through onItemDeleteAction, so the owner can
 * mirror the removal in its own data.
 */
package cn.seldenia.legend.check_in.user_account_switch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel

abstract class HistoryAccountViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView), AdapterView.OnItemClickListener {

    private var mArrayAdapter: ArrayAdapter<AuthUser>? = null
    private val mLs = mutableListOf<AuthUser>()
    /**
     * Both default to -1, the value of MATCH_PARENT, and are read in layoutParams, so callers set
     * them before that runs.
     */
    var mViewWidth = -1
    var mViewHeight = -1
    private var mListView: ListView? = null

    var onAction: ((Int) -> Unit)? = null
    var onItemDeleteAction: ((Int) -> Unit)? = null

    override fun initView() {
        mListView = mContentView?.findViewById(R.id.mListView)
        mLs.addAll(onAccountList())
        mArrayAdapter = object : ArrayAdapter<AuthUser>(
            mContext, R.layout.loong_july_login_option_item, R.id.login_oi_tv, mLs
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                // Row text comes from the user field, with an empty string for null, replacing the
                // text the base adapter rendered.
                view.findViewById<TextView>(R.id.login_oi_tv).text = mLs[position].user ?: ""
                // Rebinding the listener on every getView keeps the captured position in step with
                // a recycled row.
                view.findViewById<View>(R.id.img_login_delete).setOnClickListener {
                    onDelete(position)
                }
                return view
            }
        }
        mListView?.adapter = mArrayAdapter
        mListView?.onItemClickListener = this
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().also {
            it.width = mViewWidth
            it.height = mViewHeight
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onAction?.invoke(position)
    }

    private fun onDelete(position: Int) {
        mArrayAdapter?.let {
            // The adapter wraps mLs, so this removal shrinks mLs and refreshes the list before the
            // callback receives the old position.
            it.remove(it.getItem(position))
        }
        onItemDeleteAction?.invoke(position)
    }

    abstract fun onAccountList(): List<AuthUser>

    override fun getLayoutId(): Int {
        return R.layout.loong_july_history_account_view_holder
    }

}
