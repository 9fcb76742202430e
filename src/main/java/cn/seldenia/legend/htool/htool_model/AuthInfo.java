/*
 * Keeps the logged-in user and a history of past accounts. The current user is held in
 * AuthInfoHolder's memory, and both are persisted as JSON through KKPreference. saveLogInUser sets
 * the in-memory user and writes it out, adding a non-null user to the history. isLoginOut reloads
 * the stored user when memory is empty, and getToken and getUserid go through it, so they see a
 * user saved in an earlier session.
 */
package cn.seldenia.legend.htool.htool_model;

import android.util.Log;

import cn.seldenia.legend.htool.helpers.KKPreference;

import com.blankj.utilcode.util.GsonUtils;

import ikidou.reflect.TypeBuilder;

import java.util.ArrayList;
import java.util.List;

public class AuthInfo {
    /**
     * Preference keys for the uuid string, the JSON account history and the JSON of the current
     * user.
     */
    private static final String UUID = "uuid";
    private static final String ACCOUNT = "account";
    private static final String LOG_IN_USER = "AuthUser";

    private static final String TAG = "AuthInfo";

    public static final int REQUEST_HTTP_RESULT_CODE_400 = 400;

    public static final String USER_OUT_OF_TOKEN = "user_out_of_token";

    /**
     * A null uuid is ignored, so the stored uuid cannot be cleared through here.
     */
    public static void setUuid(String uuid) {
        if (null == uuid) {
            return;
        }

        KKPreference.getInstance().addCustomAppProfile(UUID, uuid);
    }

    public static String getUuid() {
        return KKPreference.getInstance().getCustomAppProfile(UUID);
    }

    public static String getUsername() {
        AuthUser authUser = AuthInfoHolder.getInstance().getLogInUser();
        // Nothing is reloaded from preferences here, so this returns "" until isLoginOut or
        // saveLogInUser has filled the holder.
        if (authUser == null) {
            return "";
        }
        return authUser.getUser();
    }



    public static String getToken() {
        if(isLoginOut()){
            return "";
        }
        AuthUser authUser = AuthInfoHolder.getInstance().getLogInUser();
        if (authUser == null) {
            return "";
        }
        return authUser.getToken();
    }

    public static String getUserid() {
        if(isLoginOut()){
            return "";
        }
        AuthUser authUser = AuthInfoHolder.getInstance().getLogInUser();
        if (authUser == null) {
            return "";
        }
        return authUser.getUserid();
    }

    /**
     * Clears the current user in memory and in preferences; the account history stays.
     */
    public static void exitLogin() {

        saveLogInUser(null);
    }

    private static void setAccount(AuthUser user) {
        if (null == user) {
            return;
        }

        List<AuthUser> userList = new ArrayList<>(getAccountList());

        user.setLastLogInTime(System.currentTimeMillis());

        // Matches on toString equality. A matching entry is replaced by the new user; otherwise
        // the user is appended.
        int index = -1;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).toString().equals(user.toString())) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            userList.set(index, user);
        } else {
            userList.add(user);
        }

        Log.d(TAG, "setAccount: " + userList.size());
        // The list is ordered by AuthUser.order before it is saved as JSON under ACCOUNT.
        KKPreference.getInstance().addCustomAppProfile(ACCOUNT, GsonUtils.toJson(AuthUser.order(userList)));
    }

    public static void setAccounts(List<AuthUser> accountList) {
        // Replaces the whole history with an ordered copy of the given list; no login time is
        // stamped.
        List<AuthUser> userList = new ArrayList<>(accountList);
        KKPreference.getInstance().addCustomAppProfile(ACCOUNT, GsonUtils.toJson(AuthUser.order(userList)));
    }

    public static List<AuthUser> getAccountList() {
        List<AuthUser> list = new ArrayList<>();

        // A missing or unparsable value yields an empty list, because parse failures are printed
        // and ignored. The result is a new ArrayList on each call.
        String rawData = KKPreference.getInstance().getCustomAppProfile(ACCOUNT);
        try {
            List<AuthUser> authUsers = GsonUtils.fromJson(rawData, TypeBuilder
                    .newInstance(List.class).beginSubType(AuthUser.class)
                    .endSubType().build());
            if (authUsers != null) {
                list.addAll(authUsers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


    public static void saveLogInUser(AuthUser authUser) {

        AuthInfoHolder.getInstance().setLogInUser(authUser);
        // A null user clears the stored login entry without touching the history.
        if (AuthInfoHolder.getInstance().getLogInUser() == null) {
            KKPreference.getInstance().addCustomAppProfile(LOG_IN_USER, "");
        }

        //只有非退出登录才加入到历史账号中
        else {
            if (authUser != null) {
                setAccount(authUser);
            }

            KKPreference.getInstance().addCustomAppProfile(LOG_IN_USER, GsonUtils.toJson(authUser));
        }
    }

    public static AuthUser getLogInUser() {
        return AuthInfoHolder.getInstance().getLogInUser();
    }

    public static boolean isLoginOut() {
        if (AuthInfoHolder.getInstance().getLogInUser() == null) {
            String rawData = KKPreference.getInstance().getCustomAppProfile(LOG_IN_USER);
            try {
                // If parsing throws, the holder stays empty and the method reports logged out.
                AuthInfoHolder.getInstance().setLogInUser(GsonUtils.fromJson(rawData, AuthUser.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return AuthInfoHolder.getInstance().getLogInUser() == null;
    }


}
