/*
 * Supplies a ViewPager2 with a list of prebuilt fragments that addAll replaces as a whole. Old
 * fragments are removed from the host's child fragment manager, then the list is swapped and the
 * pager is refreshed.
 */
package cn.seldenia.legend.ritual_pack.sub_page

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(private val fm: Fragment) : FragmentStateAdapter(fm) {

    private val mLs: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int {
        return mLs.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one, so position must be below the list
        // size.
        return mLs[position]
    }

    fun addAll(ls: Collection<Fragment>) {
        removeAllFragments()
        mLs.addAll(ls)
        notifyDataSetChanged()
    }

    private fun removeAllFragments() {
        if (mLs.isEmpty()) {
            return
        }
        mLs.forEach {
            removeFragmentInternal(it)
        }
        mLs.clear()
    }
    private fun removeFragmentInternal(subFmb: Fragment) {
        val transaction = fm.childFragmentManager.beginTransaction()
        transaction.remove(subFmb)
        // commitNow applies each removal at once, before the list is cleared.
        transaction.commitNow()
    }

}
