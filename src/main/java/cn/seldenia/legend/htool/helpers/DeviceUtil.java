/*
 * Produces a device identifier by the same steps as LuaUtil.getUUID, except that the game id comes
 * from ConfigHolder. Both read and write the same AuthInfo cache and build the same KKPreference
 * key format. Whichever of the two runs first therefore decides the value the other returns.
 */
package cn.seldenia.legend.htool.helpers;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.seldenia.legend.htool.htool_holder.ConfigHolder;
import cn.seldenia.legend.htool.htool_model.AuthInfo;

import java.util.UUID;

public class DeviceUtil {

    public static final String NORMAL_ANDROID_ID = "9774d56d682e549c";
    public static final String UUID_FILE_NAME = "gameUUID.txt";
    public static final String CHAR_TYPE = "utf-8";

    public DeviceUtil() {
    }

    public static String getUUID(Context con) {
        String uuid = "";
        if (TextUtils.isEmpty(AuthInfo.getUuid())) {
            String serial = Build.SERIAL;
            String androidId = Settings.Secure.getString(con.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Order is Android ID then serial, so ID "abc" plus serial "X1" hashes "abcX1" into a
            // 32-character hex string.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(androidId) && !NORMAL_ANDROID_ID.equals(androidId)) { // 判断androidId不为空且不是模拟器上相同的androidId9774d56d682e549c，则使用androidId
                sb.append(androidId);
            }
            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) { // 判断serial不为空且不是"unknown"，则使用serial
                sb.append(serial);
            }
            // Falls back to generateUUID only when both sources were rejected and the buffer is
            // empty.
            uuid = TextUtils.isEmpty(sb.toString()) ? generateUUID() : MD5Util.toMd5(sb.toString());
            AuthInfo.setUuid(uuid);
        } else {
            uuid = AuthInfo.getUuid();
        }
        return uuid;
    }


    private static String generateUUID() {
        // The value is kept per game id; a new random hash is made only when nothing is stored
        // under this key.
        String key = UUID_FILE_NAME + "-" + ConfigHolder.getInstance().getGameId();
        if (TextUtils.isEmpty(KKPreference.getInstance().getCustomAppProfile(key))) {
            String uuid = UUID.randomUUID().toString();
            uuid = MD5Util.toMd5(uuid);
            KKPreference.getInstance().addCustomAppProfile(key, uuid);
            return uuid;
        }
        return KKPreference.getInstance().getCustomAppProfile(key);
    }
}
