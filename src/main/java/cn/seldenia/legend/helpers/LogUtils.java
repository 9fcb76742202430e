/*
 * Wraps Android logging behind one global switch, skipping null or empty messages and passing each
 * logged line on to a file-writing hook.
 */
package cn.seldenia.legend.helpers;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    private static final String LOG_TAG = "LogUtils";
    /**
     * Public and mutable; setting it to false silences every method here at once.
     */
    public static   boolean mLogB = true;

    public static void i(String log) {
        if (mLogB && !TextUtils.isEmpty(log)) {
            Log.i(LOG_TAG, log);
            writToFile(log);
        }
    }

    public static void d(String log) {
        if (mLogB && !TextUtils.isEmpty(log)) {
            Log.d(LOG_TAG, log);
            writToFile(log);
        }
    }

    /**
     * The LOG_TAG parameter shadows the class constant, so the caller's tag is used instead of
     * "LogUtils".
     */
    public static void d(String LOG_TAG, String log) {
        if (mLogB && !TextUtils.isEmpty(log)) {
            Log.d(LOG_TAG, log);
            writToFile(log);
        }
    }


    public static void e(String log) {
        if (mLogB && !TextUtils.isEmpty(log)) {
            Log.e(LOG_TAG, log);
            writToFile(log);
        }
    }

    private static void writToFile(String log) {
    }
}
