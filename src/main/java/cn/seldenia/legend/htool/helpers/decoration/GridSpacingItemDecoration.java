/*
 * Sets the insets of each child in a GridLayoutManager grid so items are spaced evenly across
 * columns, taking the column from the child's span index. includeEdge picks between two layouts:
 * outer margins with half-spacing rows, or gaps only between columns and rows. In the first
 * layout, an item of a KBaseMultiAdapter whose SpanSize fills the row gets no side insets.
 */
package cn.seldenia.legend.htool.helpers.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenia.legend.htool.list_view.multi.KBaseMultiAdapter;

/**
 *
 *  可用于带header的gridview分隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // A view that is being removed can report NO_POSITION (-1); the adapter lookup below is
        // then skipped.
        int position = parent.getChildAdapterPosition(view);

        // The column comes from the grid, so a full-width header before the items shifts nothing.
        int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        //保留外边距
        if (includeEdge) {


            // Defaults to one span; only an item from a KBaseMultiAdapter that implements SpanSize
            // can change it.
            int spanSize = 1;
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter instanceof KBaseMultiAdapter) {
                KBaseMultiAdapter simpleAdapter = (KBaseMultiAdapter) adapter;
                // The range check skips NO_POSITION and any position past the data list, leaving
                // spanSize at 1.
                if (simpleAdapter.getData().size() > position && position >= 0) {
                    Object obj = simpleAdapter.getItem(position);
                    if (obj instanceof SpanSize) {
                        spanSize = ((SpanSize) obj).getSpanSize();
                    }
                }
            }

            // 左侧间隔
            outRect.left = spacing - column * spacing / spanCount;
            // 右侧间隔
            outRect.right = (column + 1) * spacing / spanCount;


            //占满整行的项不留左右间隔
            if (spanSize == spanCount) {
                // Without this reset, with spanCount 3 and spacing 30, columns 0, 1 and 2 get
                // left/right 30/10, 20/20 and 10/30. A full-width item has span index 0, so it
                // would get 30/10.
                outRect.left = 0;
                outRect.right = 0;
            }

            //下侧间隔为spacing的一半
            outRect.bottom = spacing / 2;
            //第一行显示顶部间隔，且为spacing的一半，position == 0的顶部间隔为spacing
            if (position < spanCount) {
                outRect.top = spacing / 2;
                if(position == 0){
                    outRect.top = spacing;
                }
            }
        }
        //无需保留外左间距
        else {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right 0/20,
            // 10/10 and 20/0, so each inner gap sums to 30 and the outer edges stay flush.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
