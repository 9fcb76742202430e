/*
 * Provides the layout resource for a panel that AbsViewPanel places inside the given parent
 * ViewGroup, and holds an optional KBaseFragment reference that callers may assign.
 */
package cn.seldenia.legend.auxiliary.view_poss

import android.content.Context
import android.view.ViewGroup

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel

class MyIssueSendViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView){
    var attachFragment: KBaseFragment? = null
    override fun getLayoutId(): Int {
        return R.layout.loong_chanel_my_issue_send_view_holder
    }

    override fun initView() {

    }

    fun getImgSize(): Int { return 0 }
    fun clear(){}
    fun uploadImg(res: (List<String>) -> Unit){}
}
