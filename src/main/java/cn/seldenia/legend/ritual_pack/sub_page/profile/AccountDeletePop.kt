/*
 * Centered confirmation popup for deleting an account, capped at half the app screen width. Either
 * button records the choice in isAgree and closes the popup; the caller reads isAgree once the
 * popup is dismissed. System UI is hidden again on every dismiss.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile

import android.content.Context
import android.view.View

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.hideSysUI

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

class AccountDeletePop(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Only the mSure button sets this to true, and onClick sets it before calling dismiss, so it
     * is final by the time dismiss callbacks run.
     */
    var isAgree: Boolean = false


    override fun getImplLayoutId(): Int {
        return R.layout.loong_account_delete_pop
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getAppScreenWidth() * 0.5f).toInt()
    }


    override fun onCreate() {
        super.onCreate()

        arrayOf(
            R.id.mSure,
            R.id.mCancel
        ).forEach {
            findViewById<View>(it).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mSure -> {
                isAgree = true
            }

            R.id.mCancel -> {
                isAgree = false
            }
        }

        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        context.hideSysUI()
    }
}
