/*
 * A centre popup with a search field and a result list. Each tap on the search button posts the
 * field's text as keyword to HiPath.SERVICE_QUESTION_SEARCH, and a successful answer replaces the
 * list through adapter.setList. A tapped row closes the popup and passes its question to onPick,
 * which IssueFragment uses to open the answer. Failures and cancels only toast and keep the
 * previous results.
 */
package cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.CenterPopupView

/**
 * Searches the questions (/serviceQuestionSearch, param keyword); a tapped result closes the popup
 * and goes to onPick.
 */
class IssueSearchPop(context: Context, private val onPick: (IssueQuestion) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.loong_issue_search_pop

    override fun onCreate() {
        super.onCreate()
        val adapter = object : BaseQuickAdapter<IssueQuestion, KBaseViewHolder>(R.layout.loong_issue_search_pop_list_item) {
            override fun convert(holder: KBaseViewHolder, item: IssueQuestion) {
                holder.setText(R.id.mTitle, item.title)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onPick(adapter.getItem(position))
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val input = findViewById<EditText>(R.id.mSearchTv)
        findViewById<TextView>(R.id.mSure).setOnClickListener {
            // The keyword is neither trimmed nor checked, so whatever the field holds is sent,
            // even when it is empty.
            HiPath.SERVICE_QUESTION_SEARCH.post().addParam("keyword", input.text.toString())
                .asyncObj(clazz = ModulesClazz(IssueQuestionList::class.java)) { r ->
                    r.success { adapter.setList(it.list) }
                    r.failure { ToastView.toastInfo(context, it.msg) }
                    r.cancel { ToastView.toastInfo(context, context.getString(R.string.loong_str_not_network)) }
                }
        }
    }
}
