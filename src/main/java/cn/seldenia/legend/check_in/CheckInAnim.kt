/*
 * Plays the slide-in and slide-out animations for the check-in panel view. enterInAnim hides the
 * panel's preview child, plays the enter animation on the panel, and removes the preview from
 * layout once the animation ends. exitAnim passes 0L to visibleAlphaAnimation on the preview, then
 * plays the exit animation and forwards an optional end callback. Both animations load from
 * resources with LoongBall's context, run 500 ms, keep their final frame, and hand callbacks to
 * ArchTaskExecutor's main-thread executor.
 */
package cn.seldenia.legend.check_in

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import androidx.arch.core.executor.ArchTaskExecutor
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall

object CheckInAnim {

    fun enterInAnim(mContentView: ViewPanelView?) {
        // INVISIBLE keeps the preview's layout space while the panel slides in; the end callback
        // later switches it to GONE so it stops taking space.
        mContentView?.mPreView?.visibility = View.INVISIBLE

        onOpen(mContentView) {
            mContentView?.mPreView?.visibility = View.GONE
        }
    }

    fun exitAnim(mContentView: ViewPanelView?, onEnd: (() -> Unit)? = null) {
        mContentView?.mPreView?.visibleAlphaAnimation(0L)
        onClose(mContentView, null, onEnd)
    }

    private fun onOpen(mView: View?, onEnd: (() -> Unit)? = null) {
        if (mView == null) return
        // A View animation on a view that isn't VISIBLE is not drawn, so the view is shown before
        // the animation starts.
        if (mView.visibility != View.VISIBLE) {
            mView.visibility = View.VISIBLE
        }
        AnimationUtils.loadAnimation(LoongBall.getContext(), R.anim.loong_login_enter).apply {
            // fillAfter keeps the final transformation, so the panel stays where the animation
            // left it instead of snapping back.
            this.fillAfter = true
            this.interpolator = AnticipateOvershootInterpolator()
            // This value replaces whatever duration the animation resource declares.
            this.duration = 500

            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}

                // The end callback runs on the main thread, so onEnd can change view visibility
                // directly.
                override fun onAnimationEnd(animation: Animation?) {
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onEnd?.invoke()
                    }
                }
            })
        }.run {
            // apply returned the configured animation, so inside run it is this and is started on
            // the view.
            mView.startAnimation(this)
        }
    }

    /**
     * exitAnim always passes null for onStart, so only onEnd is used on that path.
     */
    private fun onClose(mView: View?, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        if (mView == null) return
        if (mView.visibility != View.VISIBLE) {
            mView.visibility = View.VISIBLE
        }
        AnimationUtils.loadAnimation(LoongBall.getContext(), R.anim.loong_login_exite).apply {
            this.fillAfter = true
            // AccelerateInterpolator starts slowly and speeds up, so the panel leaves fastest at
            // the end.
            this.interpolator = AccelerateInterpolator()
            this.duration = 500

            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onStart?.invoke()
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onEnd?.invoke()
                    }
                }
            })
        }.run {
            mView.startAnimation(this)
        }
    }
}
