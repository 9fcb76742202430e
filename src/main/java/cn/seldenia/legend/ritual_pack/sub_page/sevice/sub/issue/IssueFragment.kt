/*
 * A list fragment built on SimpleListFragment. onNetRequest posts to HiPath.QUESTION_LIST and
 * passes the answer's list to loadListData, or puts the error text into the loading layout. The
 * search button opens IssueSearchPop. A tapped row and a picked search result both go through
 * openIssue, which starts IssueDetailFragment with the question's id and title.
 */
package cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.ui_supers.fragment.SimpleListFragment
import cn.seldenia.legend.loong_ball.LoongBall
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup

/**
 * The service's questions: a list (/serviceQuestionList) with a search; a tap opens the answer.
 */
class IssueFragment : SimpleListFragment<IssueQuestion>() {

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        addFixedHeader(R.layout.loong_issue_fragment_header)
        view.findViewById<TextView>(R.id.mTitle).text = arguments?.getString(TITLE)
        view.findViewById<View>(R.id.mNavBack).setOnClickListener { pop() }
        view.findViewById<View>(R.id.mSearchTv).setOnClickListener {
            XPopup.Builder(_mActivity)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(IssueSearchPop(_mActivity) { openIssue(it) })
                .show()
        }
    }

    override fun convertItem(holder: KBaseViewHolder?, item: IssueQuestion) {
        // When holder is null, the row is left unfilled.
        holder?.setText(R.id.mTitle, item.title)
    }

    override fun getItemLayout(): Int = R.layout.loong_issue_fragment_list_item

    override fun onNetRequest() {
        HiPath.QUESTION_LIST.post().asyncObj(clazz = ModulesClazz(IssueQuestionList::class.java)) { r ->
            r.success { loadListData(it.list) }
            r.failure {
                mLoading?.setErrorText(it.msg)
                mLoading?.showError()
            }
            r.cancel {
                mLoading?.setErrorText(LoongBall.getContext().getString(R.string.loong_str_not_network))
                mLoading?.showError()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openIssue(mData[position])
    }

    private fun openIssue(item: IssueQuestion) {
        // A null id or title becomes an empty string, because newInstance takes non-null values.
        start(IssueDetailFragment.newInstance(item.id ?: "", item.title ?: ""))
    }

    companion object {
        private const val TITLE = "title"

        /**
         * Stores the title under TITLE for onInitView to read.
         */
        fun newInstance(title: String): IssueFragment = IssueFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
