// Stands in for me.yokeyword.fragmentation.ISupportFragment (Fragmentation): the fragment contract
// that the project's own SupportFragment implements.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();

    void onSupportVisible();

    void onSupportInvisible();
}
