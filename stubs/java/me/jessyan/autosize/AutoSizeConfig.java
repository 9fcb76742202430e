// Stand-in for AndroidAutoSize (me.jessyan:autosize): the adaptation settings.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;
import me.jessyan.autosize.utils.ScreenUtils;

/** The design size comes from the manifest meta-data design_width_in_dp / design_height_in_dp. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    Application application;
    float initDensity = -1;
    float initScaledDensity;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean baseOnWidth = true;
    private boolean excludeFontScale;
    private boolean customFragment;
    private AutoAdaptStrategy autoAdaptStrategy = new DefaultAutoAdaptStrategy();
    private onAdaptListener onAdaptListener;
    private final UnitsManager unitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The density, scaled density and screen size are read only on this first call, and nothing
     * here reads them again after a screen rotation or a font-size change, unlike AndroidAutoSize,
     * which updates them when the configuration changes.
     */
    AutoSizeConfig init(Application app) {
        if (application != null) return this;
        application = app;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        int[] size = ScreenUtils.getScreenSize(app);
        screenWidth = size[0];
        screenHeight = size[1];
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", 0);
                designHeightInDp = meta.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy autoAdaptStrategy) {
        this.autoAdaptStrategy = autoAdaptStrategy;
        return this;
    }

    public AutoAdaptStrategy getAutoAdaptStrategy() {
        return autoAdaptStrategy;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
