// Stand-in for AndroidAutoSize (me.jessyan:autosize): adaptation on a Resources object.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the global design size, on the width or the height as the config says. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources, 0, AutoSizeConfig.getInstance().isBaseOnWidth());
    }
}
