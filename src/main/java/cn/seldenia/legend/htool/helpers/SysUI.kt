@file:JvmName("SysUI")

package cn.seldenia.legend.htool.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ActivityUtils

/**
 * Hides the status and navigation bars of the activity behind this context (or the top one);
 * they come back for a moment on a swipe from the edge.
 */
@Suppress("DEPRECATION")
fun Context.hideSysUI() {
    val window = ((this as? Activity) ?: ActivityUtils.getTopActivity())?.window ?: return
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

@JvmName("hideSysUIOf")
fun hideSysUI(context: Context) = context.hideSysUI()
