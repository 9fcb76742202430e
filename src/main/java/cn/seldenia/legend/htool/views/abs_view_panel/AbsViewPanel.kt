/*
 * Base for panels stacked as ViewPanelView wrappers inside a parent ViewGroup. The constructor
 * inflates the subclass layout into a new wrapper. addToParent attaches the wrapper, fades it in,
 * hides the panel beneath, runs initView once and observes the activity lifecycle. Each wrapper
 * points back to its panel through mProxy and down the stack through mPreView. That lets
 * removeFromParent fade out the top panel and reveal the one below, while removeAllFromParent
 * walks the chain through mCurrentProxy. Subclasses supply the layout and view setup and may
 * override the animations and removal.
 */
package cn.seldenia.legend.htool.views.abs_view_panel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation

abstract class AbsViewPanel constructor(protected val mContext: Context, protected val mParentView: ViewGroup) :
    ViewPanelProxy {
    protected var mContentView: ViewPanelView? = null
    private var isInitView = false
    private var mTag: String = this.javaClass.simpleName

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    open fun layoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onReViews() {
        super.onReViews()
    }

    /**
     * Runs during base-class construction, so a subclass's getLayoutId must not read subclass
     * properties, which are not initialized yet.
     */
    init {
        mContentView = ViewPanelView(mContext)
        // A clickable wrapper consumes touches, so they do not reach views beneath it.
        mContentView?.isClickable = true
        val inflate = LayoutInflater.from(mContext).inflate(
            getLayoutId(), mParentView, false
        )
        mContentView?.addView(inflate, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Unlike the ViewPanelView overload, this one adds the wrapper without checking its parent and
     * hides nothing beneath it.
     */
    override fun addToParent(mProxy: ViewPanelProxy?) {
        mContentView?.run {
            mCurrentProxy = mProxy
            this.mProxy = this@AbsViewPanel
            mParentView.addView(this, layoutParams())
        }
        enterInAnim(null)
        // initView runs only on the first show; the observer is added again after a removal.
        if (!isInitView) {
            initView()
            isInitView = true
        }
        addObserver()
    }


    override fun addToParent(mPreView: ViewPanelView?) {
        mContentView?.run {
            mProxy = this@AbsViewPanel
            this.mPreView = mPreView
            // With no panel beneath there is no proxy to hand the teardown to.
            mCurrentProxy = if (mPreView != null) this@AbsViewPanel else null
            // An already attached wrapper is not added again, so showing it again only reruns the
            // animation and the observer.
            if (parent == null) {
                val params = layoutParams()
                layoutParams = params
                mParentView.addView(this, params)
            }
        }
        enterInAnim(mPreView)
        if (!isInitView) {
            initView()
            isInitView = true
        }
        addObserver()
    }

    private fun addObserver() {
        // Only an AppCompatActivity context supplies a lifecycle; with any other context the panel
        // gets no lifecycle callbacks.
        if (mContext is AppCompatActivity) {
            mContext.lifecycle.addObserver(this)
        }
    }

    private fun removeObserver() {
        if (mContext is AppCompatActivity) {
            mContext.lifecycle.removeObserver(this)
        }
    }

    override fun removeFromParent() {
        removeObserver()
        // The bottom panel does not detach itself; it passes the teardown to its current proxy.
        if (mContentView?.mPreView == null) {
            mContentView?.run {
                mCurrentProxy?.removeAllFromParent()
                mCurrentProxy = null
            }
            //最后一个view的时候 留给它实现
            return
        }
        exitAnim()
        mContentView?.run {
            // Tells the panel beneath that it is showing again, before this wrapper is detached.
            mPreView?.mProxy?.onReViews()
        }
        onRemove()
    }

    protected open fun onRemove() {
        mContentView?.run {
            val parent = parent
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            mCurrentProxy = null
        }
    }

    protected open fun exitAnim() {
        //上一个View可以显示
        mContentView?.mPreView?.visibleAlphaAnimation()
        mContentView?.goneAlphaAnimation()
    }

    protected open fun enterInAnim(mPreView: ViewPanelView?) {
        mPreView?.run {
            goneAlphaAnimation()
        }
        mContentView?.visibleAlphaAnimation()
    }

    /**
     * Upper panels pass the call down to the panel beneath and clear their own proxy. The bottom
     * panel calls its own mCurrentProxy, which is null when it was added with no previous view.
     */
    override fun removeAllFromParent() {
        removeObserver()
        if (mContentView?.mPreView != null) {
            mContentView?.run {
                mPreView?.mCurrentProxy?.removeAllFromParent()
                mCurrentProxy = null
            }
            return
        }

        mContentView?.run {
            mCurrentProxy?.removeAllFromParent()
        }
    }


}
