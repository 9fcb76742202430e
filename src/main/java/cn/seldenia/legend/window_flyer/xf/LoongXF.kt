package cn.seldenia.legend.window_flyer.xf

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import cn.seldenia.legend.window_flyer.floats.FloatViewHelper
import cn.seldenia.legend.window_flyer.floats.LoongFloatIconView
import cn.seldenia.legend.window_flyer.floats.LoongNotifyFloating
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

/**
 * The float ball over the top activity while a user is logged in, and the user's tips notice
 * after a login. PageListen shows it on every resume and hides it on pause, stop and destroy.
 */
class LoongXF private constructor() {
    // Set by a login; the next hintUserInfo shows the user's tips.
    var mHintUserInfo = false
    private var mFloatView: LoongFloatIconView? = null
    // Tips shown until the notice's close button is pressed, again on each new activity.
    private var mNoticeText: String? = null
    private var mYz = 0
    private var mVip = 0

    fun onCreate() {
        if (LoongBall.userEvent().isLogOut()) return
        val activity = ActivityUtils.getTopActivity() ?: return
        if (mFloatView?.context === activity) return
        onDestroy(null)
        val view = LoongFloatIconView(activity)
        view.clickFloat = object : LoongFloatIconView.ClickFloat {
            override fun onClick() = FloatClick(activity, "float")
        }
        val size = activity.resources.getDimensionPixelSize(R.dimen.loong_floating_view_size)
        val helper = FloatViewHelper.getInstance()
        if (!helper.createFloatView(view, FrameLayout.LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))) return
        mFloatView = view
        view.setIcon(vip = mVip, yz = mYz, isFirst = true)
        // It starts on the left edge, unless a drag moved it before.
        view.onInvalidate(true, false)
        showRed()
        if (helper.isStartPointChanged) view.post {
            view.x = helper.mStartPoint.x.toFloat()
            view.y = helper.mStartPoint.y.toFloat()
            view.onInvalidate(helper.mStartPoint.x < ((view.parent as? View)?.width ?: 0) / 2, false)
        }
        showNotice(activity)
    }

    /**
     * Hides the ball (and the notice) if it belongs to this activity; null hides it wherever it is.
     * Safe to call any number of times.
     */
    fun onDestroy(activity: Activity?) {
        val view = mFloatView ?: return
        if (activity != null && view.context !== activity) return
        mFloatView = null
        FloatViewHelper.getInstance().closeFloatView(view)
    }

    fun hintUserInfo() {
        if (!mHintUserInfo) return
        val tips = LoongBall.userEvent().loginUserInfo()?.tips
        if (tips.isNullOrEmpty()) return
        mHintUserInfo = false
        mNoticeText = tips
        mFloatView?.let { showNotice(it.context as Activity) }
    }

    private fun showNotice(activity: Activity) {
        val text = mNoticeText ?: return
        val notice = LoongNotifyFloating(activity)
        notice.setContent(text)
        notice.onCloseView {
            mNoticeText = null
            (notice.parent as? ViewGroup)?.removeView(notice)
        }
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        FloatViewHelper.getInstance().createFloatView(notice, lp)
        // The notice stays where it is: no drag, and taps outside its button reach the game.
        notice.setOnTouchListener(null)
    }

    /** The red dot while /menuRed's last answer marks any menu item; ProcessRequest calls it on each answer. */
    fun showRed() {
        val red = LoongBall.getConfigurator().getGameReadStatus()?.toMap()?.values?.any { it != "0" } ?: false
        mFloatView?.readIcon()?.visibility = if (red) View.VISIBLE else View.GONE
    }

    fun setFloat(yz: Int, vip: Int) {
        mYz = yz
        mVip = vip
        mFloatView?.setIcon(vip = vip, yz = yz)
    }

    /**
     * Opens the user center as a tap on the ball does, or the login while logged out.
     */
    fun FloatClick(activity: Activity, arg: String) {
        LogUtils.dTag(TAG, "FloatClick: $arg")
        AnalyticsEventUtil.getInstance().clickFloating()
        if (LoongBall.userEvent().isLogOut()) {
            LoongBall.userEvent().onLogin(activity, null)
        } else {
            RitualPackActivity.entry(activity)
        }
    }

    companion object {
        private const val TAG = "LoongXF"
        private val INSTANCE by lazy { LoongXF() }

        @JvmStatic
        fun getInstance(): LoongXF = INSTANCE
    }
}
