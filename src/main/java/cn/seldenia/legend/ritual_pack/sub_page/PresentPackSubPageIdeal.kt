/*
 * Contract for a paged sub-page: icon, title and page ids, a root view, and defaults for opened
 * state, a 500 ms duration and no-op visibility hooks.
 */
package cn.seldenia.legend.ritual_pack.sub_page

import android.view.View

interface PresentPackSubPageIdeal {

    fun icon(): Int

    fun title(): Int

    fun pageId(): Int

    fun isPageOpened(): Boolean {
        return false
    }

    fun animateDuration(): Long {
        return 500
    }

    fun onPageOpenedStatus(mOpenedStatus: Boolean) {
        // Opened hides the root view (alpha 0); closed shows it again (alpha 1).
        this.onRootView().alpha = if (mOpenedStatus) {
            0.0f
        } else {
            1.0f
        }
    }

    fun onRootView(): View

    fun onPageSupportVisible() {

    }

    fun onPageSupportInvisible() {

    }


}
