/*
 * Switches between its first XML child and two overlays, a loading view and an error view, that
 * are inflated on first use. The state stays None until a show call.
 */
package cn.seldenia.legend.htool.views.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.seldenia.legend.R

/**
 * Shows one of: its content (the child from XML), a loading view, or an error view with a text.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var state = State.None
        private set
    private var contentView: View? = null
    /**
     * Both overlays are lazy, but switchState reads both, so the first show call inflates and adds
     * both views.
     */
    private val loadingView: View by lazy { addStateView(R.layout.g_base_loading_layout_loading_v2) }
    private val errorView: View by lazy { addStateView(R.layout.g_base_loading_layout_error_v2) }
    private var noBackground = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first XML child is treated as content; any further children are never hidden or
        // shown.
        if (childCount > 0) contentView = getChildAt(0)
    }

    private fun addStateView(layoutId: Int): View {
        val v = LayoutInflater.from(context).inflate(layoutId, this, false)
        // noBackground is read at inflation; views inflated before setNoBackground(true) lose
        // their background at the next switchState.
        if (noBackground) v.background = null
        // A clickable overlay takes the touches, so they don't reach the content beneath it.
        v.isClickable = true
        addView(v)
        return v
    }

    fun showLoading() = switchState(State.Loading)

    fun showContent() = switchState(State.Content)

    fun showError() = switchState(State.Error)

    fun setErrorTextEx(text: String?) {
        // Calling this before any show call inflates the error view.
        errorView.findViewById<TextView>(R.id.error_text).text = text
    }

    /** true: the loading and error views let the background behind them show through. */
    fun setNoBackground(noBg: Boolean) {
        noBackground = noBg
    }

    private fun switchState(s: State) {
        state = s
        // INVISIBLE rather than GONE keeps the content measured, so the layout keeps its size
        // while an overlay shows.
        contentView?.visibility = if (s == State.Content) View.VISIBLE else View.INVISIBLE
        loadingView.visibility = if (s == State.Loading) View.VISIBLE else View.GONE
        errorView.visibility = if (s == State.Error) View.VISIBLE else View.GONE
        if (noBackground) {
            loadingView.background = null
            errorView.background = null
        }
    }
}
