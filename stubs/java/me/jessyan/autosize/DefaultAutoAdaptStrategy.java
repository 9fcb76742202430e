// Stand-in for AndroidAutoSize (me.jessyan:autosize): the default adaptation.
package me.jessyan.autosize;

import android.app.Activity;

import me.jessyan.autosize.internal.CustomAdapt;

/** A CustomAdapt page gives its own size; any other page gets the global design size. */
public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    @Override
    public void applyAdapt(Object target, Activity activity) {
        onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
        if (listener != null) listener.onAdaptBefore(target, activity);
        if (target instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) target;
            AutoSize.autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
        } else {
            AutoSize.autoConvertDensityOfGlobal(activity);
        }
        if (listener != null) listener.onAdaptAfter(target, activity);
    }
}
