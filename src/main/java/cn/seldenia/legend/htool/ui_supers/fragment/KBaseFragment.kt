/*
 * Base fragment that inflates the layout from getLayoutId, runs onInitView once per instance, and
 * runs lazyInit once, when the fragment is both resumed and visible. Visibility comes from
 * onResume, onHiddenChanged and Fragmentation's onSupportVisible and onSupportInvisible, and each
 * of them ends in judgeLazyInit. Calls to start are handed up to the outermost KBaseFragment
 * ancestor. Back presses pop the child stack first, then defer to the parent fragment, the
 * activity or pop. AutoSize adapts by height in portrait and by width otherwise.
 */
package cn.seldenia.legend.htool.ui_supers.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.hideSysUI
import cn.seldenia.legend.htool.htool_context.LuContext
import cn.seldenia.legend.htool.ui_supers.activity.KBaseActivity
import cn.seldenia.legend.htool.ui_supers.activity.SupportFragment
import com.bumptech.glide.Glide
import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * 这个项目中的片段库
 */

abstract class KBaseFragment : SupportFragment(), CustomAdapt {
    /**
     * Set after onInitView runs and kept on the instance, so rebuilding the view does not repeat
     * onInitView.
     */
    private var isInitView = false

    /**  * 是否加载过  */
    protected var isLoaded = false
    /**  * 是否已调用过onResume  */
    protected var isCallResume = false
    private var isVisibleToUser = false
    /**
     * Becomes true once a Fragmentation visibility callback has fired; from then on onResume stops
     * deriving visibility from isHidden.
     */
    private var isCallUserVisibleHint = false
    /**
     * While true, the last-stack branch of onBackPressedSupport may return false and clear this
     * flag; after that, presses that reach the else branch return true.
     */
    protected var mSuperBackPressedSupport = true

    /**
     * 加载getLayoutId()对应的布局
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }


    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * Recurses through KBaseFragment parents, so the outermost KBaseFragment ancestor starts the
     * new fragment.
     */
    override fun start(toFragment: ISupportFragment) {
        val parent = parentFragment
        if (parent is KBaseFragment)
            parent.start(toFragment)
        else
            super.start(toFragment)
    }

    /* * 初始化视图，只执行一次  */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //拦截点击，防止穿透到下层视图
        view.isClickable = true
        // isInitView and setInitView are open, so subclasses can change when initialisation counts
        // as done.
        if (!isInitView()) {
            onInitView(view, savedInstanceState)
            setInitView(true)
        }
    }

    protected open fun isInitView(): Boolean {
        return isInitView
    }

    protected open fun setInitView(isInitView: Boolean) {
        this.isInitView = isInitView
    }

    /*****************************androidx.Fragment*************************** */
    override fun onResume() {
        super.onResume()
        hideSysUI()
        isCallResume = true
        // Example: a shown fragment resumes with isHidden false, so isVisibleToUser becomes true
        // and lazyInit runs; a hidden one waits for onHiddenChanged(false).
        if (!isCallUserVisibleHint)
            isVisibleToUser = !isHidden
        judgeLazyInit()
    }

    /** *隐藏系统UI  */
    private fun hideSysUI() {
        _mActivity.hideSysUI()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isVisibleToUser = true
        isCallUserVisibleHint = true
        judgeLazyInit()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isVisibleToUser = false
        isCallUserVisibleHint = true
        judgeLazyInit()
    }

    private fun judgeLazyInit() {
        // All three checks must pass: not yet loaded, currently visible, and onResume already
        // called. So lazyInit never runs before the first resume and never runs twice.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit()
            isLoaded = true
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Glide is trimmed through the context from LuContext rather than through the fragment
        // itself.
        Glide.with(LuContext.getContext()!!).onLowMemory()
    }

    /** *布局资源ID
     */
    abstract fun getLayoutId(): Int

    /** * 视图创建后初始化，只调用一次  */
    protected open fun onInitView(view: View, savedInstanceState: Bundle?) {
    }

    /** * 可见且已调用onResume时懒加载，只调用一次  */
    protected open fun lazyInit() {}

    /*******************************操作*********************************** */

    override fun onBackPressedSupport(): Boolean {
        // Under Fragmentation, a true result consumes the press. The returns in the parent
        // branches exit directly with the parent's answer and skip the flag logic below.
        val childFragmentCount = childFragmentManager.backStackEntryCount
        val activityFragmentCount = _mActivity.supportFragmentManager.backStackEntryCount
        return if (mSuperBackPressedSupport) {//按一次返回就退回
            when {
                // More than one child entry: pop a child and report true.
                childFragmentCount > 1 -> {
                    //子栈多于一个时弹出子Fragment
                    popChild()
                }
                /* childFragmentCount <= 1 */
                activityFragmentCount > 1 -> {
                    val parent = parentFragment
                    if (parent is ISupportFragment)
                        return parent.onBackPressedSupport()
                    else
                        if (_mActivity is KBaseActivity)
                            (_mActivity as KBaseActivity).onBackPressedSupport()
                        else
                            pop()
                }
                /* activityFragmentCount <= 1 */
                else -> {
                    val parent = parentFragment
                    if (parent is ISupportFragment)
                        return parent.onBackPressedSupport()
                    else
                        if (_mActivity is KBaseActivity)
                            (_mActivity as KBaseActivity).onBackPressedSupport()
                        else
                            pop()
                    // Example: a root fragment with no fragment parent, in a KBaseActivity with
                    // one stack entry, delegates to the activity, clears the flag and returns
                    // false. The next press takes the else branch and returns true. The flag is
                    // not cleared when a parent fragment answers.
                    mSuperBackPressedSupport = false//再返回一个就返回到父级
                }
            }
            mSuperBackPressedSupport
        }
        else {
            val parent = parentFragment
            if (parent is ISupportFragment)
                return parent.onBackPressedSupport()
            else
                if (_mActivity is KBaseActivity)
                    (_mActivity as KBaseActivity)
                        .onBackPressedSupport()
                else
                    pop()
            true
        }
    }
    /* ******************************************************AutoSize */
    override fun isBaseOnWidth() = resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    /**
     * Same rule as the activity. In portrait it returns the height resource, to match
     * isBaseOnWidth being false; otherwise it returns the width resource.
     */
    override fun getSizeInDp(): Float {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            LuContext.getContext().resources.getInteger(R.integer.g_base_screen_height) * 1.0f
        else
            LuContext.getContext().resources.getInteger(R.integer.g_base_screen_width) * 1.0f
    }
}
