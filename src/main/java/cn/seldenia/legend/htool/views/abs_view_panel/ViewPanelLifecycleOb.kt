package cn.seldenia.legend.htool.views.abs_view_panel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle events of the host activity for a panel; ignored unless a panel overrides it.
 */
interface ViewPanelLifecycleOb : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
