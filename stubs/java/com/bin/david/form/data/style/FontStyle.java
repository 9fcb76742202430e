// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, a fork with setIsBold): a text style.
package com.bin.david.form.data.style;

public class FontStyle {
    private int textSize = 30;
    private int textColor = 0xFF000000;
    private boolean isBold;

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontStyle setIsBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isBold() {
        return isBold;
    }
}
