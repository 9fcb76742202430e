/*
 * Singleton disk cache for strings and drawables, backed by a CacheDiskUtils instance named
 * "ACache", so all callers share one store.
 */
package cn.seldenia.legend.htool.helpers;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.CacheDiskUtils;

public class ACache {

    private final CacheDiskUtils mCacheDiskUtils;

    private ACache() {
        mCacheDiskUtils = CacheDiskUtils.getInstance("ACache");
    }

    /**
     * The holder class creates the instance when this is first called.
     */
    public static ACache get() {
        return ACacheHolder.mInstance;
    }

    /**
     * 注意 ： 这里的默认存储是 ACache路径的
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, String value) {
        mCacheDiskUtils.put(key, value);
    }


    public void put(String key, Drawable icon) {
        mCacheDiskUtils.put(key, icon);
    }

    public Drawable getDrawable(String key) {
        return mCacheDiskUtils.getDrawable(key);
    }

    public String getAsString(String key) {
        // An absent key yields "" rather than null.
        return mCacheDiskUtils.getString(key, "");
    }

    /**
     * Removes every entry in this named cache, strings and drawables alike.
     */
    public void clear() {
        mCacheDiskUtils.clear();
    }

    public long cacheSize() {
        return mCacheDiskUtils.getCacheSize();
    }

    private static class ACacheHolder {
        private static final ACache mInstance = new ACache();
    }
}
