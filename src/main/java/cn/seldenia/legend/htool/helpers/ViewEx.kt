/*
 * Kotlin extensions for Android views: a layout-request helper that defers requestLayout while a
 * layout is already pending, show and hide helpers that switch visibility and play a translate or
 * fade with a 500 ms default, and a ViewGroup inflate shortcut. The animation helpers accept a
 * null receiver and then do nothing. Each one returns early if the view already has the target
 * visibility, so repeated calls do not restart the animation. Every animation sets fillAfter, so
 * the view keeps the end transform.
 */
package cn.seldenia.legend.htool.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation

val View.isSafeToRequestDirectly: Boolean
    /**
     * During the view's own layout pass, a direct request is safe only if the view has not already
     * requested layout.
     */
    inline get() = if (isInLayout) !this.isLayoutRequested
    else {
        // Outside layout, walk up the parents; a parent with a pending request breaks the loop
        // with ancestor non-null, giving false, and reaching past the root leaves null, giving
        // true.
        var ancestor = this.parent
        while (ancestor != null) {
            if (ancestor.isLayoutRequested) break
            ancestor = ancestor.parent
        }
        ancestor == null
    }

inline fun View.safeRequestLayout() {
    // When not safe, the request is posted to the view's message queue, so it runs after the
    // current pass instead of inside it.
    if (isSafeToRequestDirectly) requestLayout() else post { requestLayout() }
}

fun View?.goneVerticalTranAnimation(duration: Long = 500L) {
    // A null receiver passes this check because null visibility is not GONE, and every safe call
    // below is then a no-op.
    if (this?.visibility == View.GONE) return
    // Visibility changes before the animation starts; goneAlphaAnimation is the only hide helper
    // that starts its animation first.
    this?.visibility = View.GONE
    this?.let {
        // RELATIVE_TO_SELF with -1 moves the view up by its own height, e.g. a 200 px tall view
        // slides from y 0 to y -200.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1f)
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.visibleAlphaAnimation(duration: Long = 500L) {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
    this?.let {
        // Fades from fully transparent to fully opaque over duration milliseconds.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.goneAlphaAnimation(duration: Long = 500L) {
    if (this?.visibility == View.GONE) return
    this?.let {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
    // Set after startAnimation, unlike the other hide helpers.
    this?.visibility = View.GONE
}

fun View?.visibleVerticalTranAnimation(duration: Long = 500L) {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
    this?.let {
        // Starts one own height above its place and slides down to y 0.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.visibleVerticalTranBottomAnimation(duration: Long = 500L) {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
    this?.let {
        // Starts one own height below its place and slides up to y 0.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.visibleFromLeftAnimation(duration: Long = 500L) {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
    this?.let {
        // Starts one own width to the left, e.g. x -300 for a 300 px wide view, and slides to x 0.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, -1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}


fun View?.visibleFromRightAnimation(duration: Long = 500L) {
    if (this?.visibility == View.VISIBLE) return
    this?.visibility = View.VISIBLE
    this?.let {
        // Starts one own width to the right and slides to x 0.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.goneToRightAnimation(duration: Long = 500L) {
    if (this?.visibility == View.GONE) return
    this?.visibility = View.GONE
    this?.let {
        // Slides from x 0 to one own width right.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.goneToLeftAnimation(duration: Long = 500L) {
    if (this?.visibility == View.GONE) return
    this?.visibility = View.GONE
    this?.let {
        // Slides from x 0 to one own width left.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}

fun View?.goneVerticalTranBottomAnimation(duration: Long = 500L) {
    if (this?.visibility == View.GONE) return
    this?.visibility = View.GONE
    this?.let {
        // Slides from y 0 down by one own height.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = duration
        animation.fillAfter = true
        it.startAnimation(animation)
    }
}


/**
 * ViewGroup的扩展
 */
/**
 * 为ViewGroup添加inflate方法，方便加载paresViewByXml
 * @param layoutId 布局文件
 * @param attachedToRoot 默认为false，详细查看[LayoutInflater.from()]文档
 * @return view
 */
fun ViewGroup.inflate(layoutId: Int, attachedToRoot: Boolean = false): View {
    // The parent is passed as root so that its LayoutParams apply; with attachedToRoot false the
    // new view is returned unattached, and with true it is added and the parent itself is
    // returned.
    return LayoutInflater.from(context).inflate(layoutId, this, attachedToRoot)
}

// Named apart from the extension above, which has the same JVM signature.
@JvmName("inflateIn")
fun inflate(parent: ViewGroup, layoutId: Int, attachedToRoot: Boolean): View = parent.inflate(layoutId, attachedToRoot)
