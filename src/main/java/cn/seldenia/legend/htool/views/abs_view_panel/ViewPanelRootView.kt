/*
 * Hosts stacked panels. It builds a panel by reflection or takes a ready one and adds it with the
 * given proxy. It can find the topmost ViewPanelView child and remove a lifecycle observer from
 * its activity.
 */
package cn.seldenia.legend.htool.views.abs_view_panel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver

open class ViewPanelRootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    fun addViewHolder(
        mProxy: ViewPanelProxy?, mClazz: Class<out AbsViewPanel>
    ) {
        try {
            // Needs a public constructor taking (Context, ViewGroup). Any exception, including one
            // thrown by addToParent, is printed and otherwise ignored.
            val mAbsViewPanel =
                mClazz.getConstructor(Context::class.java, ViewGroup::class.java)
                    .newInstance(context, this)
            mAbsViewPanel.addToParent(mProxy)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addViewHolder(mProxy: ViewPanelProxy?, mAbsViewPanel: AbsViewPanel) {
        mAbsViewPanel.addToParent(mProxy)
    }

    fun getLastViewHolderContentView(): ViewPanelView? {
        var mPreView: ViewPanelView? = null
        // Scans from the last child, so it returns the topmost wrapper, or null when there is
        // none.
        for (itx in childCount - 1 downTo 0) {
            val childAt = getChildAt(itx)
            if (childAt is ViewPanelView) {
                mPreView = childAt
                break
            }
        }
        return mPreView
    }

    fun removeObserver(observer: LifecycleObserver) {
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(observer)
    }
}
