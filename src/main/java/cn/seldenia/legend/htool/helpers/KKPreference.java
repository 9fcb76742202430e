/*
 * Single MMKV-backed store for string profiles and boolean flags, opened with the game key from
 * ConfigHolder as its ID.
 */
package cn.seldenia.legend.htool.helpers;

import cn.seldenia.legend.htool.htool_holder.ConfigHolder;

import com.tencent.mmkv.MMKV;

// 此处 初始化MMKV
public final class KKPreference {

    private final MMKV mmkv;

    public KKPreference() {
        // The ID is read once, when the first getInstance call builds the instance, so
        // ConfigHolder must have the game key and MMKV must be initialized by then.
        mmkv = MMKV.mmkvWithID(ConfigHolder.getInstance().getGameKey());
    }

    public  static KKPreference getInstance() {
        return JPlayPreferenceHolder.mInstance;
    }

    public void addCustomAppProfile(String key , String value){
        mmkv.encode(key,value);
    }

    public String getCustomAppProfile(String key){
        // Absent keys read as "", which generateUUID treats as nothing stored.
        return mmkv.getString(key , "");
    }

    public boolean getAppFlag(String key,boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    public void setAppFlag(String key, boolean value) {
        mmkv.encode(key, value);
    }


    private static class JPlayPreferenceHolder {
        private static final KKPreference mInstance = new KKPreference();
    }
}
