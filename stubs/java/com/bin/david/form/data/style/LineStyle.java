// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): a grid line style; width 0 draws no line.
package com.bin.david.form.data.style;

public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
