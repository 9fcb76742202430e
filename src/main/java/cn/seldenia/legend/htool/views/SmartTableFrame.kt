/*
 * Hosts a SmartTable from an inflated layout, applies a fixed look to it, and lets callers hook
 * into data setup, column interception and size changes through optional lambdas. Callers register
 * hooks with the setters and then call upTableData to run the init hook and set data, or
 * addTableData to append rows. Size callbacks from the table either go to the caller's hook or
 * grow the container and this view. Each measure pass raises the table's minimum width to the
 * frame's width.
 */
package cn.seldenia.legend.htool.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.seldenia.legend.R
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.style.LineStyle
import com.bin.david.form.data.table.PageTableData
import com.blankj.utilcode.util.SizeUtils

class SmartTableFrame<T> @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(mContext, attrs, defStyle) {
    private val mTable: SmartTable<T>
    private val mTabLay: FrameLayout
    private val mTableLs = ArrayList<T>()
    /**
     * Holds what the last upTableData call produced, either from the builder hook or from the
     * table's own setData.
     */
    private var mTableData: PageTableData<T>? = null
    private var mTableInitExtra: ((SmartTable<T>) -> Unit)? = null
    /**
     * When set, this replaces mTable.setData in upTableData and must return the table data it
     * built.
     */
    private var mTableSetData: ((SmartTable<T>, List<T>) -> PageTableData<T>)? = null
    private var mColumnsHandler: SmartTable.ColumnsHandler? = null
    private var mViewSizeChange: ((Int, Int) -> Unit)? = null

    init {
        FrameLayout.inflate(mContext, R.layout.g_base_smart_table_frame, this)
        mTable = findViewById(R.id.table)
        mTabLay = findViewById(R.id.mTabLay)
        initTable()
    }

    private fun initTable() {
        mTable.config?.run {
            setShowTableTitle(false)
            setShowXSequence(false)
            setShowYSequence(false)
            setColumnTitleVerticalPadding(SizeUtils.dp2px(5f))
            setColumnTitleHorizontalPadding(SizeUtils.dp2px(5f))
            setVerticalPadding(SizeUtils.dp2px(5f))
            setHorizontalPadding(SizeUtils.dp2px(5f))
            setColumnTitleStyle(
                FontStyle().setTextSize(SizeUtils.sp2px(12f)).setTextColor(Color.WHITE).setIsBold(true)
            )

            setContentStyle(FontStyle().setTextSize(SizeUtils.sp2px(12f)).setTextColor(Color.WHITE))
            // Width 0 and colour 0 (fully transparent in Android ARGB) for both grids.
            setContentGridStyle(LineStyle(0f, 0))
            setColumnTitleGridStyle(LineStyle(0f, 0))
            setColumnTitleBackground(BaseBackgroundFormat(0x0))
        }


        // Reads the field on each call, so setColumnsHandler still takes effect after
        // construction.
        mTable.setColumnsHandler { columns: MutableList<Column<*>>?, mX: Int ->
            mColumnsHandler?.onIntercept(columns, mX)
        }

        // Without a custom size handler, grow the container to fit the table height
        mTable.setViewSizeChange { w, h ->
            if (mViewSizeChange != null) {
                mViewSizeChange?.run {
                    invoke(w, h)
                }
            } else {
                // The container only ever grows: a table height at or below the current one
                // changes nothing. Example: a params height of 300 and a table height of 420 set
                // both the container and this view to 420 plus 10dp. A WRAP_CONTENT height
                // (negative) always counts as smaller.
                if (mTabLay.layoutParams.height < h) {
                    val hh = h + SizeUtils.dp2px(10f)
                    mTabLay.layoutParams = mTabLay.layoutParams.apply {
                        height = hh
                    }
                    layoutParams = layoutParams.apply {
                        height = hh
                    }
                    mTable.notifyDataChanged()
                }
            }
        }
    }

    override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(width, height)
        val mW = MeasureSpec.getSize(width)
        val config = mTable.config
        // Raises minTableWidth and never lowers it. If config is null it counts as 0, so nothing
        // is set but the table is still refreshed.
        if ((config?.minTableWidth ?: 0) < mW) {
            mTable.config?.run {
                setMinTableWidth(mW)
            }
            mTable.notifyDataChanged()
        }
    }

    /**
     * The init hook runs before the data is built on every call.
     */
    fun upTableData(mLs: List<T>) {
        mTableInitExtra?.invoke(mTable)
        // A registered builder sets the data itself.
        mTableData = mTableSetData?.invoke(mTable, mLs) ?: mTable.setData(mLs)
    }

    /**
     * Appends straight to the table: neither hook runs and mTableData stays unchanged.
     */
    fun addTableData(mLs: List<T>, isFoot: Boolean) {
        mTable.addData(mLs, isFoot)
    }

    fun setColumnsHandler(mColumnsHandler: SmartTable.ColumnsHandler?) {
        this.mColumnsHandler = mColumnsHandler
    }

    fun setTableInitExtra(mTableInitExtra: ((SmartTable<T>) -> Unit)?) {
        this.mTableInitExtra = mTableInitExtra
    }

    fun setTableSetData(mTableSetData: ((SmartTable<T>, List<T>) -> PageTableData<T>)?) {
        this.mTableSetData = mTableSetData
    }

    fun setViewSizeChange(pViewSizeChange: ((Int, Int) -> Unit)?) {
        mViewSizeChange = pViewSizeChange
    }
}
