/*
 * String keys naming the third-party login providers, with values in the mixed case written here.
 */
package cn.seldenia.legend.htool.helpers.otherlogin;

public class Constants {

    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String TWITTER = "twitter";
    public static final String TIKTOK = "TikTok";
    public static final String idGameBox = "idGameBox";
    public static final String LiveApp = "LiveApp";
    public static final String LINE = "line";
}
