// Stand-in for Tencent MMKV (com.tencent.mmkv), whose native library does not load here: each
// store is a SharedPreferences file named after its id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        // Real MMKV keeps its files in this directory, but this stub stores nothing there because
        // each store is a SharedPreferences file.
        return MMKV.context.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        if (context == null) throw new IllegalStateException("call MMKV.initialize() first");
        return new MMKV(context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
