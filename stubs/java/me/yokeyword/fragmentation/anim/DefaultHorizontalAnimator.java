// Stands in for me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator (Fragmentation): a new
// fragment slides in from the right, a popped one slides out to the right.
package me.yokeyword.fragmentation.anim;

import cn.seldenia.legend.R;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
