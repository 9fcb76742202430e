package cn.seldenia.legend.ritual_pack.sub_page.sevice

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.seldenia.legend.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells that a service row's id was copied and offers to open the app it belongs to: onIntent is
 * true after the dismiss only when the user chose to go there.
 */
class ServiceCopyPop(context: Context) : CenterPopupView(context) {

    var mTitle: String? = null
    var onIntent = false
        private set

    override fun getImplLayoutId(): Int = R.layout.loong_july_service_copy_pop

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mTitle).text = mTitle
        findViewById<View>(R.id.mSure).setOnClickListener {
            onIntent = true
            dismiss()
        }
        findViewById<View>(R.id.mCancel).setOnClickListener { dismiss() }
    }
}
