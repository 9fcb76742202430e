// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): the table's look.
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

/** This stand-in draws no table title and no sequences, as if those flags were false. */
public class TableConfig {
    int columnTitleVerticalPadding = 10;
    int columnTitleHorizontalPadding = 10;
    int verticalPadding = 10;
    int horizontalPadding = 10;
    FontStyle columnTitleStyle = new FontStyle().setIsBold(true);
    FontStyle contentStyle = new FontStyle();
    LineStyle contentGridStyle = new LineStyle(1, 0xFFDDDDDD);
    LineStyle columnTitleGridStyle = new LineStyle(1, 0xFFDDDDDD);
    BaseBackgroundFormat columnTitleBackground;
    private int minTableWidth = -1;
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
        return this;
    }

    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }

    public TableConfig setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleGridStyle(LineStyle style) {
        columnTitleGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleBackground(BaseBackgroundFormat background) {
        columnTitleBackground = background;
        return this;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }

    /** The columns widen evenly to fill at least this width. */
    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }
}
