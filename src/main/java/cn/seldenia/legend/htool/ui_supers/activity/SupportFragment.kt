package cn.seldenia.legend.htool.ui_supers.activity

import android.content.Context
import androidx.fragment.app.Fragment
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * A fragment of the stack. start() adds a fragment over this one in the same container (this one
 * hidden, the pair one back stack entry); onSupportVisible/onSupportInvisible follow what the user
 * sees: resumed, not hidden, and its parent visible.
 */
abstract class SupportFragment : Fragment(), ISupportFragment {

    lateinit var _mActivity: SupportActivity

    private var supportVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = context as SupportActivity
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator = FragmentAnimator(0, 0, 0, 0)

    open fun start(toFragment: ISupportFragment) {
        val to = toFragment as Fragment
        val a = onCreateFragmentAnimator()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(a.enter, a.exit, a.popEnter, a.popExit)
            .add(id, to, to.javaClass.name)
            .hide(this)
            .addToBackStack(to.javaClass.name)
            .commit()
    }

    /** Pops the top entry of the stack this fragment is in. */
    fun pop() {
        parentFragmentManager.popBackStack()
    }

    /** Pops the top entry of this fragment's child stack. */
    fun popChild() {
        childFragmentManager.popBackStack()
    }

    override fun onBackPressedSupport(): Boolean = false

    override fun onSupportVisible() {}

    override fun onSupportInvisible() {}

    override fun onResume() {
        super.onResume()
        updateVisible()
    }

    override fun onPause() {
        super.onPause()
        updateVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisible()
    }

    private fun updateVisible() {
        val p = parentFragment
        val v = isResumed && !isHidden && (p !is SupportFragment || p.supportVisible)
        if (v == supportVisible) return
        supportVisible = v
        if (v) onSupportVisible() else onSupportInvisible()
        if (isAdded) childFragmentManager.fragments.forEach { (it as? SupportFragment)?.updateVisible() }
    }
}
