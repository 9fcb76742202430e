/*
 * Fixed event-name strings used as analytics tags. Several constant names differ from their string
 * values, so match events by value: CLICK_PAY_DIALOG holds click_game_recharge_dialog, CREATE_ROLE
 * holds create_game_role, RECHARGE holds game_recharge and ROLE_LEVEL holds game_role_level.
 */
package cn.seldenia.legend.auxiliary.af_support;

public class AnalyticsTag {
    public static final String BUG_0_YUAN_PURCHASE_ACTIVITY = "bug_0_yuan_purchase_activity";
    public static final String CHANGE_AVATAR = "change_avatar";
    public static final String CLICK_FLOATING = "click_floating";
    public static final String CLICK_FLOAT_BALL = "click_float_ball";
    public static final String CLICK_PAY_DIALOG = "click_game_recharge_dialog";
    public static final String CREATE_ROLE = "create_game_role";
    public static final String CREATE_XIAN_MEN = "create_xian_men";
    public static final String GAME_SIGN_IN = "game_sign_in";
    public static final String IN_LOGIN = "in_login";
    public static final String JOIN_TRIBE = "join_tribe";
    public static final String LEVEL_PACKAGE = "level_package";
    public static final String OPEN_FIRST = "open_first";
    public static final String PLATFORM_PACKAGE = "platform_package";
    public static final String PURCHASE_USER = "purchase_user";
    public static final String RECHARGE = "game_recharge";
    public static final String ROLE_LEVEL = "game_role_level";
    public static final String SUCCESS_TASK_EVENT = "success_task_event";
    /**
     * The value has no separator, unlike the field name.
     */
    public static final String USER_ID = "userid";
}
