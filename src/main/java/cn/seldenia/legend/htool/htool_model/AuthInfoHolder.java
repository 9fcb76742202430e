package cn.seldenia.legend.htool.htool_model;

/**
 * The logged-in user held in memory for the process.
 */
public class AuthInfoHolder {
    private static final AuthInfoHolder INSTANCE = new AuthInfoHolder();
    private AuthUser mLogInUser;

    public static AuthInfoHolder getInstance() {
        return INSTANCE;
    }

    public AuthUser getLogInUser() {
        return mLogInUser;
    }

    public void setLogInUser(AuthUser user) {
        mLogInUser = user;
    }
}
