/*
 * Loads one answer in lazyInit and lets the user rate it. onInitView finds the loading layout and
 * the two rating buttons and keeps them in fields that lazyInit and onOperate use later. lazyInit
 * shows loading, posts the question id and, on success, shows the content and the current rating.
 * Both the loaded rating and a successful rating request go through showOperate, which selects the
 * chosen button and disables both once a rating exists. The id and title come from the arguments
 * that newInstance writes.
 */
package cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import cn.seldenia.legend.htool.views.statelayout.StateLayout
import cn.seldenia.legend.loong_ball.LoongBall
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

/**
 * A question's answer (/serviceQuestionInfo, param id), rated once as helpful or not helpful
 * (/serviceQuestionInfoOperate, params id and type "1"/"2"); the chosen rating stays selected.
 */
class IssueDetailFragment : KBaseFragment() {

    private var mLoading: StateLayout? = null
    private var mHelpful: TextView? = null
    private var mNoHelpful: TextView? = null

    override fun getLayoutId(): Int = R.layout.loong_july_issue_detail_fragment

    /**
     * The id is read from the arguments on each use, and a missing id is replaced by an empty
     * string rather than null.
     */
    private val issueId get() = arguments?.getString(ID) ?: ""

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mLoading = view.findViewById(R.id.mLoading)
        mHelpful = view.findViewById(R.id.on_helpful)
        mNoHelpful = view.findViewById(R.id.main_no_helpful)
        view.findViewById<TextView>(R.id.mTitle).text = arguments?.getString(TITLE)
        view.findViewById<View>(R.id.mNavBack).setOnClickListener { pop() }
        mHelpful?.setOnClickListener { onOperate("1") }
        mNoHelpful?.setOnClickListener { onOperate("2") }
    }

    override fun lazyInit() {
        super.lazyInit()
        mLoading?.showLoading()
        HiPath.SERVICE_QUESTION_INFO.post().addParam("id", issueId)
            .asyncObj(clazz = ModulesClazz(IssueQuestionInfo::class.java)) { r ->
                r.success {
                    mLoading?.showContent()
                    // view may already be gone when the answer arrives, so the content is set only
                    // if it still exists.
                    view?.findViewById<TextView>(R.id.mContent)?.text = it.content
                    showOperate(it.operate)
                }
                r.failure {
                    mLoading?.setErrorTextEx(it.msg)
                    mLoading?.showError()
                }
                r.cancel {
                    mLoading?.setErrorTextEx(LoongBall.getContext().getString(R.string.loong_str_not_network))
                    mLoading?.showError()
                }
            }
    }

    private fun showOperate(operate: String?) {
        // Example: operate "2" selects only the not-helpful button and disables both; null or any
        // other value selects neither and leaves both enabled for a first rating.
        val rated = operate == "1" || operate == "2"
        mHelpful?.isSelected = operate == "1"
        mNoHelpful?.isSelected = operate == "2"
        mHelpful?.isEnabled = !rated
        mNoHelpful?.isEnabled = !rated
    }

    private fun onOperate(type: String) {
        HiPath.SERVICE_QUESTION_INFO_OPERATE.post().addParam("id", issueId).addParam("type", type)
            .asyncJsonString(_mActivity, true) { r ->
                r.successRaw { showOperate(type) }
                r.failure { ToastView.toastInfo(_mActivity, it.msg) }
                r.cancel { ToastView.toastInfo(_mActivity, _mActivity.getString(R.string.loong_str_not_network)) }
            }
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"

        fun newInstance(id: String, title: String): IssueDetailFragment = IssueDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ID, id)
                putString(TITLE, title)
            }
        }
    }
}
