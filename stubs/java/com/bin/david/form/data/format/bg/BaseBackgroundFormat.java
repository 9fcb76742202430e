// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): a solid cell background.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BaseBackgroundFormat {
    private final int backgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
        if (backgroundColor == 0) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
    }
}
