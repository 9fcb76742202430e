/*
 * Supplies the process's Application object without one being passed in, by reflectively calling
 * ActivityThread.currentApplication and caching the result. Before that call, closeAndroidPDialog
 * makes two reflective changes aimed at Android P hidden-API handling. Every failure is printed
 * and swallowed.
 */
package cn.seldenia.legend.htool.htool_context;

import android.app.Application;

import com.blankj.utilcode.util.ReflectUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class LuContext {
    /**
     * Stays null if the lookup fails, so the next getContext call repeats the whole reflective
     * attempt.
     */
    private static Application sApplication;

    public static Application getContext() {
        if (null == sApplication) {
            try {
                //兼容Android P下一些接口的反射
                closeAndroidPDialog();

                //通过代码反射的方式获得Application对象
                sApplication = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Can return null when reflection fails; callers get no exception.
        return sApplication;
    }

    /**
     * 兼容Android P
     */
    private static void closeAndroidPDialog() {
        try {
            // Opens access to PackageParser$Package's String constructor; the constructor is not
            // kept or called here.
            Class aClass = ReflectUtils.reflect("android.content.pm.PackageParser$Package").get();
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block, so a failure in the first step does not skip setting
        // mHiddenApiWarningShown on the current ActivityThread.
        try {
            Class cls = ReflectUtils.reflect("android.app.ActivityThread").get();
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
