/*
 * Builds SDK views directly in a plain AppCompatActivity set up by Robolectric, with no game or
 * server involved. Each test checks one piece on its own. Styled views get a background when built
 * in code, GridSpacingItemDecoration gives the expected left offsets, and SmartTableFrame and
 * AbsViewPanel pass data and views as their callers expect.
 */
package cn.seldenia.legend.htool

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.decoration.GridSpacingItemDecoration
import cn.seldenia.legend.htool.views.SmartTableFrame
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.htool.views.bubble.BubbleTextView
import cn.seldenia.legend.htool.views.fontview.view.FontButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shared views that the SDK's screens are built from. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and no views
     * are shared.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun buttonsAndBubblesBuildInCode() {
        assertNotNull(FontButton(activity).background) // the theme's button style
        assertNotNull(BubbleTextView(activity).background)
    }

    @Test
    fun gridColumnsAfterAFullWidthHeader() {
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 spans all 3 columns, so items 1 to 3 fill one row of three cells
                // below it.
                override fun getSpanSize(position: Int) = if (position == 0) 3 else 1
            }
        }
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 4
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 300, 600)
        val lefts = (1..3).map { p ->
            Rect().also { GridSpacingItemDecoration(3, 12, false).getItemOffsets(it, grid.getChildAt(p), grid, RecyclerView.State()) }.left
        }
        // Children 1 to 3 sit in columns 0 to 2; with 3 columns and spacing 12, the asserted left
        // offsets grow by 12 / 3 = 4 per column.
        assertEquals(listOf(0, 4, 8), lefts)
    }

    @Test
    fun tableBuilderAndLonePanel() {
        val table = SmartTableFrame<Pair<String, Int>>(activity).also { FrameLayout(activity).addView(it) }
        val built = mutableListOf<List<Pair<String, Int>>>()
        // The callback records each list it receives and still passes it to the table, so the test
        // sees exactly what upTableData hands over.
        table.setTableSetData { t, rows -> built += rows; t.setData(rows) }
        table.upTableData(listOf("a" to 1))
        assertEquals(listOf(listOf("a" to 1)), built)

        val frame = FrameLayout(activity)
        val panel = object : AbsViewPanel(activity, frame) {
            override fun getLayoutId() = R.layout.g_base_list_empty_view
            override fun initView() {}
        }
        // The panel is added with a null ViewPanelView and then both remove calls are made; frame
        // must still hold one child afterwards.
        panel.addToParent(null as ViewPanelView?)
        panel.removeAllFromParent()
        panel.removeFromParent()
        assertEquals(1, frame.childCount)
    }
}
