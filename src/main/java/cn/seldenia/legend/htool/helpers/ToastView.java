/*
 * Shows info, hint, user-info and plain toasts through Toasty, and each method ignores a null
 * context or empty message. Only toastInfo is rate-limited, through a shared static timestamp.
 */
package cn.seldenia.legend.htool.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.seldenia.legend.htool.views.toasty.Toasty;

public class ToastView {

    /**
     * Time of the last toastInfo toast actually shown; starting at 0 lets the first call through.
     */
    private static long mTime = 0;

    /**
     * 普通提示 (2秒内只提示一次)
     */
    public static void toastInfo(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message))
            return;
        long currentTime = System.currentTimeMillis();
        // Example: after a toast shown at 1000 ms, a call at 2500 is dropped (1500 is not over
        // 2000) and a call at 3001 is shown; dropped calls leave mTime unchanged.
        if (currentTime - mTime > 2000) {
            Toasty.info(context, message).show();
            mTime = currentTime;
        }
    }

    /**
     * 充值提示
     */
    public static void toastHint(Activity activity, String message) {
        if (activity == null || TextUtils.isEmpty(message))
            return;
        Toasty.info(activity, message).show();
    }

    // 内部登录提示
    public static void toastUserInfo(Activity activity, String message) {
        if (activity == null || TextUtils.isEmpty(message))
            return;
        // Passes an explicit short duration, top-centre gravity and offsets 0 and 10.
        Toasty.info(activity, message, Toast.LENGTH_SHORT, true, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10).show();
    }

    /**
     * 会员提示
     */
    public static void toastHintVip(Activity activity, String message) {
        if (activity == null || TextUtils.isEmpty(message))
            return;
        Toasty.normal(activity, message).show();
    }
}
