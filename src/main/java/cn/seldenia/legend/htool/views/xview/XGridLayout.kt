/*
 * A ViewGroup that places the adapter's views in a grid, row by row. Each change to the adapter's
 * data rebuilds every child view from the adapter, with no reuse. onMeasure sets the shared column
 * width cell and the total height, and onLayout uses that cell to place each child by its column
 * and row.
 */
package cn.seldenia.legend.htool.views.xview

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.xview.adapter.XBaseAdapter

/**
 * Lays the adapter's views out in rows of gridSpan equal columns, at most maxItem of them, and
 * rebuilds them when the adapter's data changes.
 */
class XGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var span = 1
    private var hSpace = 0
    private var vSpace = 0
    private var maxItem = Int.MAX_VALUE
    private var cell = 0
    private var adapter: XBaseAdapter? = null
    /**
     * Each data change runs fill, which drops every child and builds them again.
     */
    private val observer = object : DataSetObserver() {
        override fun onChanged() = fill()
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XGridLayout)
        // The span is at least 1, so the division and the i % span steps are always defined.
        span = a.getInt(R.styleable.XGridLayout_gridSpan, 1).coerceAtLeast(1)
        hSpace = a.getDimensionPixelSize(R.styleable.XGridLayout_gridHorizontalSpace, 0)
        vSpace = a.getDimensionPixelSize(R.styleable.XGridLayout_gridVerticalSpace, 0)
        maxItem = a.getInt(R.styleable.XGridLayout_gridMaxItem, Int.MAX_VALUE)
        a.recycle()
    }

    fun setAdapter(adapter: XBaseAdapter?) {
        // The old adapter is unregistered first, so its changes no longer rebuild this grid.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter?.registerDataSetObserver(observer)
        fill()
    }

    fun setMaxItem(max: Int) {
        maxItem = max
        fill()
    }

    private fun fill() {
        removeAllViews()
        val a = adapter ?: return
        // The count is capped by maxItem: 10 items with maxItem 9 give 9 views, and a negative
        // maxItem gives none.
        for (i in 0 until minOf(a.count, maxItem)) addView(a.getView(i, this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 1000, padding 20 and 20, hSpace 10, span 3 gives (960 − 20) / 3 = 313 in
        // integer division; the result is clamped at 0.
        cell = ((width - paddingLeft - paddingRight - hSpace * (span - 1)) / span).coerceAtLeast(0)
        var height = paddingTop + paddingBottom
        var row = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child gets exactly the cell width and picks its own height.
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            row = maxOf(row, child.measuredHeight)
            // A row ends at its last column or at the last child, and its height is its tallest
            // child; vSpace is added before every row except the first (i ≥ span).
            if (i % span == span - 1 || i == childCount - 1) {
                height += row + if (i >= span) vSpace else 0
                row = 0
            }
        }
        // The width is taken as given in any mode; the height follows the parent's spec through
        // resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        var row = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The column is i % span, so every row starts at the left padding.
            val left = paddingLeft + (i % span) * (cell + hSpace)
            // Children are aligned to the top of their row; a shorter child keeps its own height.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            row = maxOf(row, child.measuredHeight)
            // top moves down only after a full row; a partial last row needs no step.
            if (i % span == span - 1) {
                top += row + vSpace
                row = 0
            }
        }
    }
}
