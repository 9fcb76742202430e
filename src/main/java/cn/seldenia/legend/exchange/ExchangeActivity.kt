/*
 * Hosts an ExchangeViewPanel built from the DealParam that entry puts in the intent.
 * GooglePayHelper is marked as in pay for the whole life of the activity, and onDestroy clears the
 * flag and calls LoongBall's payingEnd. Tapping mPayingZone, or closing all panels, finishes the
 * activity.
 */
package cn.seldenia.legend.exchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.exchange.view_panel.ExchangeViewPanel
import cn.seldenia.legend.htool.htool_model.deal_param.DealParam
import cn.seldenia.legend.htool.ui_supers.activity.KBaseActivity
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelProxy
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelRootView
import cn.seldenia.legend.loong_ball.LoongBall

/**
 * 兑换界面
 *
 */
class ExchangeActivity : KBaseActivity(), ViewPanelProxy {


    companion object {
        @JvmStatic
        fun entry(mActivity: Activity, mParam: DealParam) {
            val intent = Intent(mActivity, ExchangeActivity::class.java)
            // The extra is read back in onCreate under the same "mParam" key with
            // getSerializableExtra.
            intent.putExtra("mParam", mParam)
            mActivity.startActivity(intent)
        }
    }

    private var mRootContainer: ViewPanelRootView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loong_july_pay_activity_frame)
        GooglePayHelper.getInstance().setIsInPay(true)
        // A missing extra makes this cast throw, so start the activity only through entry.
        val param = intent.getSerializableExtra("mParam") as DealParam
        mRootContainer = findViewById(R.id.mPayingContainer)
        // The panel is added only if the container exists in the layout.
        if (mRootContainer != null){
            ExchangeViewPanel(this, mRootContainer!!)
            .apply { setParam(param) }
                .addToParent(this)
        }
        findViewById<View>(R.id.mPayingZone).setOnClickListener {
            finish()
        }
    }

    override fun onBackPressedSupport() {
        // Back is ignored while the top panel's content view has a previous view set. Otherwise
        // the default handling runs.
        if (mRootContainer?.getLastViewHolderContentView()?.mPreView != null) return
        super.onBackPressedSupport()
    }

    /**
     * Closing all panels, for example on a successful login, ends the whole activity.
     */
    override fun removeAllFromParent() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the in-pay flag that onCreate set, after the activity is torn down.
        GooglePayHelper.getInstance().setIsInPay(false)
        LoongBall.onPaying().payingEnd()
    }


}
