/*
 * Always returns an empty channel string; the context is ignored.
 */
package cn.seldenia.legend.auxiliary.instrue;

import android.content.Context;

public class ChannelUtil {
    public static String getChannel(Context context) {
        return "";
    }
}
