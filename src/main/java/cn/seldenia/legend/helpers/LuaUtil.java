/*
 * Supplies a stable device identifier, an entry for the current country and a mobile-number check.
 * getUUID caches its result in AuthInfo. On a cache miss it hashes the Android ID and build serial
 * with MD5. Only when neither value is usable does it fall back to generateUUID, which keeps a
 * random hash in KKPreference so later calls reuse it. createCurrentCountryCode builds a
 * CountryCoding from the app locale and uses CountryUtils for the code.
 */
package cn.seldenia.legend.helpers;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.seldenia.legend.helpers.country_code.CountryCoding;
import cn.seldenia.legend.helpers.country_code.CountryUtils;
import cn.seldenia.legend.htool.helpers.KKPreference;
import cn.seldenia.legend.htool.helpers.MD5Util;
import cn.seldenia.legend.htool.htool_model.AuthInfo;
import cn.seldenia.legend.loong_ball.LoongBall;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LuaUtil {

    /**
     * Eleven digits in total: a leading 1, a second digit from 3 to 9, then nine more digits; for
     * example "13912345678" matches and "12912345678" does not.
     */
    public static final String CHECK_MOBILE = "^((13[0-9])|(15[0-9])|(18[0-9])|(14[0-9])|(17[0-9])|(16[0-9])|(19[0-9]))\\d{8}$";
    public static final String NORMAL_ANDROID_ID = "9774d56d682e549c";
    public static final String UUID_FILE_NAME = "gameUUID.txt";
    public static final String CHAR_TYPE = "utf-8";

    public LuaUtil() {
    }

    public static String getUUID(Context con) {
        String uuid = "";
        if (TextUtils.isEmpty(AuthInfo.getUuid())) {
            String serial = android.os.Build.SERIAL;
            String androidId = Settings.Secure.getString(con.getContentResolver(), Settings.Secure.ANDROID_ID);
            StringBuilder sb = new StringBuilder();
            // The accepted values are joined in this order, Android ID then serial, before
            // hashing, so ID "abc" with serial "unknown" hashes just "abc".
            if (!TextUtils.isEmpty(androidId) && !NORMAL_ANDROID_ID.equals(androidId)) { // 判断androidId不为空且不是模拟器上相同的androidId9774d56d682e549c，则使用androidId
                sb.append(androidId);
            }
            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) { // 判断serial不为空且不是"unknown"，则使用serial
                sb.append(serial);
            }
            uuid = TextUtils.isEmpty(sb.toString()) ? generateUUID() : MD5Util.toMd5(sb.toString());
            // Storing the result lets later calls return it without reading the device again.
            AuthInfo.setUuid(uuid);
        } else {
            uuid = AuthInfo.getUuid();
        }
        return uuid;
    }

    private static String generateUUID() {
        // The key joins the file-name constant, a dash and the game id, so each game id keeps its
        // own stored value.
        String key = UUID_FILE_NAME + "-" + ((LoongBall.getConfigurator().getGameId()));
        // getCustomAppProfile returns "" for an absent key, so an empty result means nothing has
        // been stored yet.
        if (TextUtils.isEmpty(KKPreference.getInstance().getCustomAppProfile(key))) {
            String uuid = UUID.randomUUID().toString();
            uuid = MD5Util.toMd5(uuid);
            KKPreference.getInstance().addCustomAppProfile(key, uuid);
            return uuid;
        }
        return KKPreference.getInstance().getCustomAppProfile(key);
    }

    //创建当前国家信息
    public static CountryCoding createCurrentCountryCode() {
        Locale currentLocale = LanguageUtils.getAppContextLanguage();
        String countryCode = CountryUtils.getCountryCodeByLanguage(currentLocale);
        // Country name in the locale LoongBall supplies, alongside the US-English name on the next
        // line.
        String displayCName = currentLocale.getDisplayCountry(LoongBall.INSTANCE.local());
        String displayEnName = currentLocale.getDisplayCountry(Locale.US);
        String ISOName = currentLocale.getCountry();
        return new CountryCoding(countryCode, ISOName, displayEnName, displayCName, "", "", null);
    }

    //判断手机号是否合法
    public static boolean checkMobile(String mobile) {
        // A null argument throws from matcher; matches() requires the whole string to fit the
        // pattern, not just a prefix.
        Pattern p = Pattern.compile(CHECK_MOBILE);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

}
