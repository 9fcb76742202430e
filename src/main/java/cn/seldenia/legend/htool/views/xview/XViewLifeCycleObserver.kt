/*
 * Declares start, stop and destroy callbacks that each take a nullable LifecycleOwner, so callers
 * may pass a substituted or absent owner.
 */
package cn.seldenia.legend.htool.views.xview

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface XViewLifeCycleObserver : LifecycleObserver {
    fun onStart(owner: LifecycleOwner?)
    fun onStop(owner: LifecycleOwner?)
    fun onDestroy(owner: LifecycleOwner?)
}
