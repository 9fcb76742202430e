// Stand-in for AndroidAutoSize (me.jessyan:autosize): density adaptation to the design size.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Scales DisplayMetrics so that the screen is sizeInDp wide (or high) in dp. */
public final class AutoSize {
    private static boolean sCallbacks;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }

    /** Reads the design size and adapts every activity (and, with customFragment, fragment) as it is created or started. */
    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
        if (sCallbacks) return;
        sCallbacks = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle b) {
                adapt(activity, activity);
                if (AutoSizeConfig.getInstance().isCustomFragment() && activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle s) {
                            adapt(f, activity);
                        }
                    }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                adapt(activity, activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle b) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    static void adapt(Object target, Activity activity) {
        AutoAdaptStrategy strategy = AutoSizeConfig.getInstance().getAutoAdaptStrategy();
        if (strategy != null) strategy.applyAdapt(target, activity);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources(), sizeInDp, isBaseOnWidth);
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
    }

    /** A size of 0 or less means the design size of the chosen side. */
    static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (sizeInDp <= 0) sizeInDp = isBaseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (config.initDensity <= 0 || sizeInDp <= 0) return;
        float density = (isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight()) / sizeInDp;
        float scaledDensity = config.isExcludeFontScale() ? density : density * config.initScaledDensity / config.initDensity;
        apply(resources.getDisplayMetrics(), density, scaledDensity);
        if (config.application != null) apply(config.application.getResources().getDisplayMetrics(), density, scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportDP()) {
            metrics.density = density;
            // Only density, densityDpi and scaledDensity change here, while real AutoSize can also
            // set xdpi for its pt, in and mm subunits.
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportSP()) metrics.scaledDensity = scaledDensity;
    }
}
