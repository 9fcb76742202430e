/*
 * Shows a payment panel that starts a GooglePayHelper payment as soon as its views are set up, and
 * finishes its host Activity once the payment reports back. setParam must be called before
 * initView, because initView reads mParam both to log the amount and to start the payment.
 * GooglePayHelper calls back through OnDealListener: onShowDialog fades mPayDialog in or out, and
 * onResult shows the message, passes success or error to the listener from LoongBall.onPaying(),
 * then finishes. Both removal paths unregister the result launcher and tear down the helper.
 */
package cn.seldenia.legend.exchange.view_panel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.htool.exchange.OnDealListener
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation
import cn.seldenia.legend.htool.htool_model.deal_param.DealParam
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.loong_ball.LoongBall

import com.blankj.utilcode.util.ScreenUtils

class ExchangeViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    OnDealListener {
    private var mPayingZone: View? = null
    private var mPayDialog: FrameLayout? = null

    private var mPayResult: ActivityResultLauncher<Intent>? = null

    private var mParam: DealParam? = null

    override fun getLayoutId(): Int {
        return R.layout.loong_july_paying_view_holder
    }

    override fun initView() {
        mPayDialog = mContentView?.findViewById(R.id.mPayDialog)
        mPayingZone = mContentView?.findViewById(R.id.mPayingZone)
        mParam?.money?.apply {
            AnalyticsEventUtil.getInstance().clickPayDialog(this)
        }
        // Tears down any earlier helper state before this panel registers itself as the result
        // listener and starts the payment.
        GooglePayHelper.getInstance().onDestroy()
        GooglePayHelper.getInstance().setPlayResultListener(this)
        GooglePayHelper.getInstance().toPay(mContext, mParam)
        // A tap on the zone around the dialog finishes the Activity without waiting for a result.
        mPayingZone?.setOnClickListener { onVanish() }
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        val layoutParams = super.layoutParams()
        layoutParams.gravity = Gravity.CENTER
        // The height is 80% of the screen, so a 1600 px screen gives 1280 px.
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return layoutParams
    }

    override fun removeAllFromParent() {
        super.removeAllFromParent()
        this.mPayResult?.unregister()
        this.mPayResult = null
        GooglePayHelper.getInstance().onDestroy()
    }

    override fun removeFromParent() {
        super.removeFromParent()
        this.mPayResult?.unregister()
        this.mPayResult = null
        GooglePayHelper.getInstance().onDestroy()
    }

    private fun dismissDialogV2() {
        mPayDialog?.goneAlphaAnimation()
    }

    private fun createDialogV2(){
        mPayDialog?.visibleAlphaAnimation()
    }

    override fun onResult(notifyStatus: Boolean, msg: String?) {
        ToastView.toastInfo(mContext, msg)
        if (notifyStatus) {
            LoongBall.onPaying().getIPayListener()?.success()
        } else {
            LoongBall.onPaying().getIPayListener()?.error()
        }
        onVanish()
    }

    override fun onShowDialog(isShowDialog: Boolean) {
        if (isShowDialog)
            createDialogV2()
        else
            dismissDialogV2()
    }

    /**
     * mContext must be an Activity, or this cast throws ClassCastException.
     */
    override fun onVanish() {
        (mContext as Activity).finish()
    }

    fun setParam(mParam: DealParam) {
        this.mParam = mParam
    }
}
