/*
 * Follows the lifecycle of every activity created after initialize registers one callback set on
 * the application. A created activity is passed to GooglePayHelper and starts a game API request
 * that retries every 555 ms on the main thread until the configurator is ready. Each resume
 * notifies Adjust, refreshes the token, queries past orders for logged-in users and rebuilds the
 * floating window; pause, stop and destroy each tear it down.
 */
package cn.seldenia.legend.catches;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper;
import cn.seldenia.legend.helpers.HttpImpl;
import cn.seldenia.legend.htool.htool_model.AuthInfo;
import cn.seldenia.legend.loong_ball.LoongBall;
import cn.seldenia.legend.process_request.LoongRequest;
import cn.seldenia.legend.window_flyer.xf.LoongXF;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

public class PageListen {
    private static final String TAG = "PageListen";
    private boolean isInit;
    /**
     * Bound to the main looper, so delayed retries run on the UI thread whatever thread posted
     * them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final class SingleHolder {
        private static final PageListen INSTANCE = new PageListen();
    }

    private PageListen() {
    }

    public static PageListen get() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Only the first call registers; repeat calls return at once instead of adding a second set of
     * callbacks.
     */
    public void initialize() {
        if (this.isInit) {
            return;
        }
        this.isInit = true;
        registerLifecycle();
    }

    private void registerLifecycle() {
        LoongBall.getContext().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                LogUtils.dTag(PageListen.TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
                // Every activity in the process is held in landscape from creation.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                GooglePayHelper.getInstance().init(activity);
                // Each created activity starts its own retry chain, so several chains can run side
                // by side while the configurator is not ready.
                PageListen.this.requestGameApiUrl(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.dTag(PageListen.TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.dTag(PageListen.TAG, "onActivityResumed: " + activity.getClass().getSimpleName());
                HttpImpl.getInstance().isEmulator();
                Adjust.onResume();
                // Runs on every resume, so the token refresh and order history query repeat each
                // time an activity returns to the foreground.
                PageListen.this.queryConfigConfig(activity);
                PageListen.this.onShowFloating(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtils.dTag(PageListen.TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
                Adjust.onPause();
                // The floating window is torn down on pause, stop and destroy, and rebuilt by
                // onShowFloating on each resume.
                PageListen.this.onHideFloating(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtils.dTag(PageListen.TAG, "onActivityStopped: " + activity.getClass().getSimpleName());
                PageListen.this.onHideFloating(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtils.dTag(PageListen.TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());
                PageListen.this.onHideFloating(activity);
            }
        });
    }

    /**
     * Skipped until the configurator is ready; the token refresh runs before the login check, so
     * it happens even for logged-out users, and the flag tells the history query whether the page
     * is CheckInActivity.
     */
    private void queryConfigConfig(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        if (!LoongBall.getConfigurator().isReady()) {
            LogUtils.dTag(TAG, "queryConfigConfig Configurator().isReady: false");
            return;
        }
        boolean isCheckInActivity = simpleName.equals("CheckInActivity");
        LoongRequest.refreshToken(activity);
        if (AuthInfo.isLoginOut()) {
            LogUtils.dTag(TAG, "queryConfigConfig isLoginOut: true");
        } else {
            GooglePayHelper.getInstance().queryHistoryOrder(activity, isCheckInActivity);
        }
    }

    // Retries against the current top activity until the configurator is ready.
    private void requestGameApiUrl(Activity activity) {
        if (LoongBall.getConfigurator().isReady()) {
            LoongRequest.getGameApi(activity);
            return;
        }
        // Retries use whichever activity is on top at that moment, not the one that started the
        // chain; after three not-ready checks, the fourth runs about 1665 ms after the first.
        this.mHandler.postDelayed(() -> requestGameApiUrl(ActivityUtils.getTopActivity()), 555L);
    }

    private void onHideFloating(Activity activity) {
        LoongXF.getInstance().onDestroy(activity);
    }

    private void onShowFloating(Activity activity) {
        LogUtils.dTag(TAG, "onShowFloating: logInUser11= " + LoongBall.userEvent().loginUserInfo());
        LoongXF.getInstance().onCreate();
        LoongXF.getInstance().hintUserInfo();
        LoongBall.updateEvent().showDialog();
    }
}
