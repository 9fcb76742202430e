/*
 * Reads app identity values, each returned as a string: package name, version and app name come
 * from AppUtils, and game and channel settings come from manifest meta-data keys.
 */
package cn.seldenia.legend.htool.helpers;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfo {


    public static String boxPackageName() {
        return MetaDataUtils.getMetaDataInApp("BoxPackageName");
    }

    @SuppressWarnings("unused")
    public  static String getPackageName(Context context) {
        return AppUtils.getAppPackageName();
    }

    public static String getAppVersionName(Context context) {
        return AppUtils.getAppVersionName();
    }

    public  static String getAppName(Context context) {
        return AppUtils.getAppName();
    }

    public static String gameId() {
        return MetaDataUtils.getMetaDataInApp("GameID");
    }

    //安卓渠道
    public static String gameChanel(){
        // HttpImpl compares this value exactly with "android" and "Google".
        return MetaDataUtils.getMetaDataInApp("july_CHANNEL");
    }

    public static String gameVersion() {
        return MetaDataUtils.getMetaDataInApp("july_GAME_VERSION");
    }

    public static String gameKey() {
        return MetaDataUtils.getMetaDataInApp("GameKey");
    }

    //用于Line第三方登录
    public static String lineAppId(Context context) {
        return MetaDataUtils.getMetaDataInApp("LineAppId");
    }

    public static String baseUrlCrypt() {
        return MetaDataUtils.getMetaDataInApp("BaseUrl");
    }

}
