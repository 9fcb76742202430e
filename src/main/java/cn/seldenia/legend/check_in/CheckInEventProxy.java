package cn.seldenia.legend.check_in;

/**
 * Supplies a check-in event string and three boolean mode flags.
 */
public interface CheckInEventProxy {
    String getEvent();

    boolean isAuthLogin();

    boolean isOutTokenEntry();

    boolean isSwitchAccount();
}
