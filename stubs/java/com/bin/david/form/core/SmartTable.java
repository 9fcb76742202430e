// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, a fork with ColumnsHandler and
// setViewSizeChange): a View that draws the rows it is given as a table.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.PageTableData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * One column per instance field of the row class (title = field name), a title row, then one row
 * per item. Columns are as wide as their widest text plus padding, widened to the config's
 * minTableWidth.
 */
public class SmartTable<T> extends View {

    /** Sees (and may change) the columns each time they are built; x is the view's width. */
    public interface ColumnsHandler {
        void onIntercept(List<Column<?>> columns, int x);
    }

    /** Told the table's drawn size whenever it changes. */
    public interface OnViewSizeChange {
        void onSizeChange(int w, int h);
    }

    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PageTableData<T> tableData;
    private ColumnsHandler columnsHandler;
    private OnViewSizeChange viewSizeChange;
    private int tableWidth;
    private int tableHeight;
    private int titleHeight;
    private int rowHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setColumnsHandler(ColumnsHandler columnsHandler) {
        this.columnsHandler = columnsHandler;
    }

    public void setViewSizeChange(OnViewSizeChange viewSizeChange) {
        this.viewSizeChange = viewSizeChange;
    }

    public PageTableData<T> setData(List<T> data) {
        List<Column<?>> columns = new ArrayList<>();
        if (!data.isEmpty()) {
            // Every instance field becomes a column here, subclass fields first; SmartTable itself
            // builds columns only from @SmartColumn fields of a class marked @SmartTable, and its
            // setData returns null when the class lacks @SmartTable.
            for (Class<?> c = data.get(0).getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) columns.add(new Column<>(f.getName(), f));
                }
            }
        }
        if (columnsHandler != null) columnsHandler.onIntercept(columns, getWidth());
        tableData = new PageTableData<>(new ArrayList<>(data), columns);
        notifyDataChanged();
        return tableData;
    }

    /** Adds rows at the end (isFoot) or at the start. */
    public void addData(List<T> data, boolean isFoot) {
        if (tableData == null) {
            setData(data);
            return;
        }
        tableData.getT().addAll(isFoot ? tableData.getT().size() : 0, data);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        int oldW = tableWidth, oldH = tableHeight;
        measureTable();
        if ((oldW != tableWidth || oldH != tableHeight) && viewSizeChange != null) viewSizeChange.onSizeChange(tableWidth, tableHeight);
        requestLayout();
        invalidate();
    }

    private void measureTable() {
        tableWidth = 0;
        tableHeight = 0;
        if (tableData == null || tableData.getColumns().isEmpty()) return;
        List<Column<?>> columns = tableData.getColumns();
        for (Column<?> column : columns) {
            setStyle(config.columnTitleStyle);
            int w = (int) paint.measureText(column.getColumnName()) + 2 * config.columnTitleHorizontalPadding;
            setStyle(config.contentStyle);
            for (T row : tableData.getT()) {
                w = Math.max(w, (int) paint.measureText(column.format(row)) + 2 * config.horizontalPadding);
            }
            column.setComputeWidth(w);
            tableWidth += w;
        }
        if (tableWidth < config.getMinTableWidth()) {
            int extra = (config.getMinTableWidth() - tableWidth) / columns.size();
            for (Column<?> column : columns) column.setComputeWidth(column.getComputeWidth() + extra);
            tableWidth += extra * columns.size();
        }
        titleHeight = config.columnTitleStyle.getTextSize() + 2 * config.columnTitleVerticalPadding;
        rowHeight = config.contentStyle.getTextSize() + 2 * config.verticalPadding;
        tableHeight = titleHeight + rowHeight * tableData.getT().size();
    }

    private void setStyle(FontStyle style) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(style.getTextSize());
        paint.setColor(style.getTextColor());
        paint.setFakeBoldText(style.isBold());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(tableWidth, widthMeasureSpec), resolveSize(tableHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        Rect rect = new Rect();
        int x = 0;
        for (Column<?> column : tableData.getColumns()) {
            rect.set(x, 0, x + column.getComputeWidth(), titleHeight);
            if (config.columnTitleBackground != null) config.columnTitleBackground.drawBackground(canvas, rect, paint);
            drawCell(canvas, rect, column.getColumnName(), config.columnTitleStyle, config.columnTitleGridStyle);
            int y = titleHeight;
            for (T row : tableData.getT()) {
                rect.set(x, y, x + column.getComputeWidth(), y + rowHeight);
                drawCell(canvas, rect, column.format(row), config.contentStyle, config.contentGridStyle);
                y += rowHeight;
            }
            x += column.getComputeWidth();
        }
    }

    private void drawCell(Canvas canvas, Rect rect, String text, FontStyle style, LineStyle grid) {
        if (grid != null && grid.getWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(grid.getWidth());
            paint.setColor(grid.getColor());
            canvas.drawRect(rect, paint);
        }
        setStyle(style);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
