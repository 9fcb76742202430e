package cn.seldenia.legend.htool.ui_supers.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import me.yokeyword.fragmentation.ISupportFragment

/**
 * Activity side of the fragment stack: back presses go to the top fragment first (its deepest
 * active child first); when none consumes it, onBackPressedSupport pops the stack or finishes.
 */
open class SupportActivity : AppCompatActivity() {

    /** Adds the first fragment of the stack into the container (counted as one back stack entry). */
    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment) {
        val f = toFragment as Fragment
        supportFragmentManager.beginTransaction()
            .add(containerId, f, f.javaClass.name)
            .addToBackStack(f.javaClass.name)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!dispatchBack(topFragment(supportFragmentManager.fragments))) onBackPressedSupport()
    }

    private fun topFragment(ls: List<Fragment>): Fragment? =
        ls.lastOrNull { it is ISupportFragment && it.isResumed && !it.isHidden }

    private fun dispatchBack(f: Fragment?): Boolean {
        if (f == null) return false
        return dispatchBack(topFragment(f.childFragmentManager.fragments)) ||
                (f as ISupportFragment).onBackPressedSupport()
    }

    /** Nothing consumed the back press: pop the top fragment, or finish with only the root left. */
    open fun onBackPressedSupport() {
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
        else finish()
    }
}
