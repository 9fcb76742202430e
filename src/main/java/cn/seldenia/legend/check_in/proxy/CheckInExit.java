package cn.seldenia.legend.check_in.proxy;

/**
 * One-method callback, onLoginExit, for reacting when login is exited.
 */
public interface CheckInExit {
    void onLoginExit();
}
