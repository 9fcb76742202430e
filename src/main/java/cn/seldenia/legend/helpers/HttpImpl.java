/*
 * Lazily created singleton that answers channel checks against the app's channel metadata, carries
 * a public hint flag that starts false, and reports a fixed emulator value.
 */
package cn.seldenia.legend.helpers;

import cn.seldenia.legend.htool.helpers.AppInfo;

public class HttpImpl {
    /**
     * Private, so the only instance is the one LazyHolder builds on the first getInstance call.
     */
    private HttpImpl() {
       this.isShowHintUserInfo = false;
    }
    //安卓渠道
    public boolean isAndroidChanel(){
        // Exact, case-sensitive comparison; a missing metadata value gives false rather than
        // throwing.
        return "android".equals(AppInfo.gameChanel());
    }

    //谷歌渠道
    public boolean isGoogleChanel(){
        return "Google".equals(AppInfo.gameChanel());
    }

    public static HttpImpl getInstance()
    {
        return HttpImpl.LazyHolder.INSTANCE;
    }

    private static class LazyHolder
    {
        private static final HttpImpl INSTANCE = new HttpImpl();
    }

    public boolean isShowHintUserInfo;

    private final int isOnEmulator = -1;
    public int isEmulator() {
        // Returns -1 on every call, since the field is final.
        return this.isOnEmulator;
    }
}
