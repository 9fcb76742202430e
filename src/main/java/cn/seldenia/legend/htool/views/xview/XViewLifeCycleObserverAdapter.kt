package cn.seldenia.legend.htool.views.xview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards lifecycle events to [mObserver], always passing [mLifecycleOwner]
 * instead of the owner that raised the event.
 */
class XViewLifeCycleObserverAdapter(
    private val mLifecycleOwner: LifecycleOwner?,
    private val mObserver: XViewLifeCycleObserver?) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // With a null observer, each event is dropped without error.
        mObserver?.onStart(mLifecycleOwner)
    }

    override fun onStop(owner: LifecycleOwner) {
        mObserver?.onStop(mLifecycleOwner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer hears about destruction only after the super call returns.
        super.onDestroy(owner)
        mObserver?.onDestroy(mLifecycleOwner)
    }

}
