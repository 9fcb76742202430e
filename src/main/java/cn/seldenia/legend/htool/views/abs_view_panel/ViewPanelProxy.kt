/*
 * Declares the panel-stack operations with empty default bodies, so implementers override only
 * what they use; the lifecycle callback just defers to the parent interface.
 */
package cn.seldenia.legend.htool.views.abs_view_panel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface ViewPanelProxy : ViewPanelLifecycleOb {
    fun addToParent(mProxy: ViewPanelProxy? = null) {
    }

    fun addToParent(mPreView: ViewPanelView? = null) {
    }
    fun removeFromParent() {}

    fun removeAllFromParent() {}
    fun onReViews() {}
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }
}
