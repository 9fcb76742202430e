/*
 * Collects payment fields as strings, empty by default except user id and token, which are read
 * from AuthInfo when the builder is made. create packs them into a DealParam; startPaying
 * debounces clicks through the shared ExchangeClickTimer, sends logged-out users to login,
 * validates the fields and only then opens ExchangeActivity with a fresh DealParam. Its return
 * string reports which path was taken.
 */
package cn.seldenia.legend.exchange.proxy;

import android.app.Activity;

import cn.seldenia.legend.R;
import cn.seldenia.legend.exchange.ExchangeActivity;
import cn.seldenia.legend.htool.helpers.ToastView;
import cn.seldenia.legend.htool.htool_model.AuthInfo;
import cn.seldenia.legend.htool.htool_model.deal_param.DealParam;
import cn.seldenia.legend.loong_ball.LoongBall;

import com.blankj.utilcode.util.LogUtils;

public class ExchangeParamBuilder {
    private String mPayId = "";
    private String mOrder = "";
    private String mPayType = "";
    private String mMoney = "";
    private String mLevel = "";
    private String mRoleName = "";
    private String mRoleId = "";
    private String mServer = "";
    private String mInfo = "";
    private String mExt = "";
    /**
     * Captured once at construction; a later login does not change these unless uId and token are
     * called.
     */
    private String mUId = AuthInfo.getUserid();
    private String mToken = AuthInfo.getToken();
    private boolean mOnlyQueryHistory = false;

    public DealParam create() {
        // Builds a new DealParam on every call; the constructor takes info, ext, then server,
        // unlike the field order.
        return new DealParam(this.mPayId, this.mOrder, this.mPayType, this.mMoney, this.mLevel, this.mRoleName, this.mRoleId, this.mInfo, this.mExt, this.mServer, this.mUId, this.mToken, this.mOnlyQueryHistory);
    }

    public ExchangeParamBuilder payId(String id) {
        this.mPayId = id;
        return this;
    }

    public ExchangeParamBuilder order(String mOrder) {
        this.mOrder = mOrder;
        return this;
    }

    public ExchangeParamBuilder payType(String mPayType) {
        this.mPayType = mPayType;
        return this;
    }

    public ExchangeParamBuilder money(String mMoney) {
        this.mMoney = mMoney;
        return this;
    }

    public ExchangeParamBuilder level(String mLevel) {
        this.mLevel = mLevel;
        return this;
    }

    public ExchangeParamBuilder roleName(String mRoleName) {
        this.mRoleName = mRoleName;
        return this;
    }

    public ExchangeParamBuilder roleId(String mRoleId) {
        this.mRoleId = mRoleId;
        return this;
    }

    public ExchangeParamBuilder server(String mServer) {
        this.mServer = mServer;
        return this;
    }

    public ExchangeParamBuilder info(String mInfo) {
        this.mInfo = mInfo;
        return this;
    }

    public ExchangeParamBuilder ext(String mExt) {
        this.mExt = mExt;
        return this;
    }

    public ExchangeParamBuilder uId(String mUId) {
        this.mUId = mUId;
        return this;
    }

    public ExchangeParamBuilder token(String mToken) {
        this.mToken = mToken;
        return this;
    }

    public ExchangeParamBuilder onlyQueryHistory(boolean onlyQueryHistory) {
        this.mOnlyQueryHistory = onlyQueryHistory;
        return this;
    }

    /**
     * Returns isValid if debounced, isLogOut if a login was started, a missing-field message if
     * validation failed, or an empty string once ExchangeActivity is opened.
     */
    public String startPaying(Activity activity) {
        long lastTime = ExchangeClickTimer.getInstance().lastTime;
        long currentTimeMillis = System.currentTimeMillis();
        // Absolute gap, so lastTime 10000 and now 11500 gives 1500 and rejects; the first call,
        // with lastTime 0, passes.
        if (Math.abs(lastTime - currentTimeMillis) < 2000) {
            return "isValid";
        }
        // Stamped before the login and field checks, so a rejected attempt still blocks further
        // clicks for two seconds.
        ExchangeClickTimer.getInstance().lastTime = currentTimeMillis;
        if (LoongBall.userEvent().isLogOut()) {
            LoongBall.userEvent().onLogin(activity, LoongBall.onPaying().getIPayListener());
            return "isLogOut";
        }
        String checkInfo = checkInfo();
        if (!checkInfo.isEmpty()) {
            ToastView.toastHint(activity, LoongBall.getContext().getString(R.string.loong_the_oder_info_not_in_all));
            return checkInfo;
        }
        ExchangeActivity.entry(activity, create());
        return "";
    }

    /**
     * Skipped entirely for history-only queries. Each empty field overwrites the message, so the
     * last empty one in check order wins: with PayId and Server both empty it returns what is the
     * Server. PayType, ext, user id and token are not checked.
     */
    private String checkInfo() {
        DealParam create = create();
        if (create.isOnlyQueryHistory()) {
            return "";
        }
        String str = create.getPayId().isEmpty() ? "what is the PayId" : "";
        if (create.getOrder().isEmpty()) {
            str = "what is the Order";
        }
        if (create.getMoney().isEmpty()) {
            str = "what is the Money";
        }
        if (create.getLevel().isEmpty()) {
            str = "what is the Level";
        }
        if (create.getRoleName().isEmpty()) {
            str = "what is the RoleName";
        }
        if (create.getRoleId().isEmpty()) {
            str = "what is the RoleId";
        }
        if (create.getInfo().isEmpty()) {
            str = "what is the Info";
        }
        if (create.getServer().isEmpty()) {
            str = "what is the Server";
        }
        LogUtils.d(str);
        return str;
    }
}
