// Stand-in for AndroidAutoSize (me.jessyan:autosize): the screen size.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The real screen size in px: {width, height}. */
    public static int[] getScreenSize(Context context) {
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }
}
