/*
 * Relative request paths and page names, gathered as string constants, plus three helpers that
 * build full page URLs. Each helper passes a page path through ConfigHolder's urlWrapper and then
 * appends a game query parameter holding the configured game id.
 */
package cn.seldenia.legend.htool.htool_holder;

public class HiPath {

    /**
     * Ends with "?", so query parameters can follow directly, unlike CONVERSION_HTML.
     */
    public static final String CONVERSION = "/conversion?";
    /**
     * The .html form of the conversion page, with no trailing query mark.
     */
    public static final String CONVERSION_HTML = "/conversion.html";

    /**
     * PAY_ORDER below extends this path as "/pay/order".
     */
    public static final String PAYING_TO_ORDER = "/pay";

    public static final String EVALUATE_INDEX = "/evaluate/index";
    public static final String EVALUATE_INDEX_HTML = "/evaluate/index.html";


    public static final String TOURIST = "/tourist";

    public static final String IMAGES_UPLOAD = "/imagesUpload"; //图片上传

    //登录注册
    public static final String LOGIN = "/login";
    public static final String LOGIN_THIRD = "/loginthird";
    public static final String register = "/register";

    //mobile
    public static final String MOBILE = "/mobile";
    public static final String EDIT_PWD = "/editPwd";
    public static final String EDIT_PWD_INFO = "/editPwdInfo";
    /**
     * Has the same value as BIND further down; both constants hold "/bind".
     */
    public static final String MOBILE_BIND = "/bind";

    //code
    public static final String SMS = "/sms";
    public static final String kkgetma = "/kkgetma";

    //account
    public static final String TOKEN = "/token";
    public static final String ACCESS = "/access";
    public static final String ACCOUNT_LIST = "/accountList";
    public static final String ACCOUNT_THIRD = "/accountThird";
    public static final String edit_Account= "/editAccount";
    //user
    public static final String USER_MAIN_CENTER = "/userMainCenter";
    public static final String USER_DELETE = "/userDelete";

    //卡密礼包
    public static final String GIFT = "/gift";
    public static final String GIFT_PACKAGE = "/package";

    public static final String PAYMENTS = "/payments";
    public static final String ROLE = "/role";
    public static final String RESETS = "/resets";
    public static final String AUTHORIZE = "/authorize";
    public static final String error = "/error";
    public static final String BIND = "/bind";
    public static final String API = "/api";
    public static final String API_NEW = "/apiNew";
    public static final String PAY_MAIN = "/payMain";
    public static final String PAY_ADD = "/payAddNew";
    public static final String PAY_ORDER = "/pay/order";
    public static final String SYSTEM_MESSAGE_LIST = "/systemMessageList";
    public static final String TRANSFER_PAY_LIST = "/transferPayList";
    /**
     * Read through registerProtocol, which adds the game query.
     */
    public static final String REGISTER_PROTOCOL = "/registerProtocol.html";

    public static final String PAY_RATE = "/payRate";
    
    
    public static final String CARD = "/card";
    public static final String AUTH = "/auth";
    public static final String PACKAGE_GAME_BANNER = "/packageGameBanner";
    public static final String config = "/config";
    public static final String WEBSITE = "/website";


    /**
     * The name and the value differ: MENU_READ holds "/menuRed".
     */
    public static final String MENU_READ = "/menuRed";

    /**
     * Three order callback pages that differ only in their first segment: callback, callbacknew
     * and callbacks.
     */
    public static final String callback_v1 = "/callback/gopay/type/orders.html";
    public static final String callback_new = "/callbacknew/gopay/type/orders.html";
    public static final String callback_v2 = "/callbacks/gopay/type/orders.html";

    /**
     * Base pages for serviceIdeal and policyIdeal.
     */
    public static final String SERVICE = "/service.html";
    public static final String POLICY = "/policy.html";

    /**
     * In the work-order chat group below, SERVICE_WORK_ORDER_CHAT_LIST maps to a path ending in
     * "Next", and SERVICE_WORK_ORDER_CHAT_LIST_HISTORY maps to one ending in "Pre".
     */
    public static final String QUESTION_LIST = "/serviceQuestionList";
    public static final String SERVICE_QUESTION_INFO = "/serviceQuestionInfo";
    public static final String SERVICE_QUESTION_INFO_OPERATE = "/serviceQuestionInfoOperate";
    public static final String SERVICE_QUESTION_SEARCH = "/serviceQuestionSearch";
    public static final String SERVICE_LIST = "/serviceMainList";
    public static final String SERVICE_WORK_ORDER_ADD = "/serviceWorkOrderAdd";
    public static final String SERVICE_WORK_ORDER_CHAT_ADD = "/serviceWorkOrderChatAdd";
    public static final String SERVICE_WORK_ORDER_CHAT_STATE = "/serviceWorkOrderChatState";
    public static final String SERVICE_WORK_ORDER_CHAT_INFO = "/serviceWorkOrderChatInfo";
    public static final String SERVICE_WORK_ORDER_CHAT_LIST = "/serviceWorkOrderChatListNext";
    public static final String SERVICE_WORK_ORDER_CHAT_LIST_HISTORY = "/serviceWorkOrderChatListPre";
    public static final String SERVICE_WORK_ORDER_LIST = "/serviceWorkOrderList";

    /**
     * Example: if urlWrapper turns "/service.html" into U and the game id is 7, the result is
     * U?game=7. The id is concatenated as it is, with no encoding.
     */
    public static String serviceIdeal(){
        return ConfigHolder.getInstance().urlWrapper(SERVICE) + "?game=" + ConfigHolder.getInstance().getGameId();
    }

    /**
     * Built the same way as serviceIdeal, over POLICY.
     */
    public static String policyIdeal(){
        return ConfigHolder.getInstance().urlWrapper(POLICY) + "?game=" + ConfigHolder.getInstance().getGameId();
    }

    /**
     * Gives the same shape of result, with "?game=" and the id added after the wrapped protocol
     * page.
     */
    public static String registerProtocol(){
        return ConfigHolder.getInstance().urlWrapper(HiPath.REGISTER_PROTOCOL) + "?game=" + ConfigHolder.getInstance().getGameId();
    }
}
