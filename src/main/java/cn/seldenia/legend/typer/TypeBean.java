/*
 * Collects a game role's name, server, level, id, area and state, posts them to the /role
 * endpoint, and records an analytics event when a raw result comes back. Callers fill an instance
 * with the chaining setters, pick a state with createRole, logIn or upLoad, and call submitting
 * last. submitting turns the instance into a Map through Gson, copies gid, name, level and server
 * into the TypeHolder singleton, then sends the Map as request parameters. If the user is logged
 * out, it starts login instead and posts nothing.
 */
package cn.seldenia.legend.typer;

import android.app.Activity;
import android.util.Log;

import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil;
import cn.seldenia.legend.htool.htool_model.AuthInfo;
import cn.seldenia.legend.htool.htool_model.AuthUser;
import cn.seldenia.legend.loong_ball.LoongBall;

import com.blankj.utilcode.util.GsonUtils;
import com.example.game.network.callback.FuelError;
import com.example.game.network.callback.ResultJavaHandlerImp;
import com.example.game.network.fuel_helper.FuelHelper;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/*
   游戏角色触发类
 */

public class TypeBean {
    private static final String TAG = "TypeBean";

    //创建角色
    public static final String createRole = "1";
    //登录
    public static final String login = "2";
    //升级
    public static final String upLoad = "3";


    /**
     * 游戏角色名称
     */
    @SerializedName("name")
    private String name = "";

    /**
     * 游戏内部服务id
     */
    @SerializedName("server")
    private String server = "";

    /**
     * 一级 游戏等级
     */
    @SerializedName("level")
    private String level = "";

    /**
     * 游戏 角色 id
     */
    @SerializedName("gid")
    private String gid = "";

    /**
     * 二级 行会或军团
     */
    @SerializedName("area")
    private String area = "";

    /**
     * 状态 1创建角色  2登录  3升级
     */
    @SerializedName("state")
    private String state = "";


    /**
     * Each construction calls roleInfo on the TypeHolder singleton before any field is set.
     */
    public TypeBean() {
        TypeHolder.getInstance().roleInfo();
    }

    /**
     * Returns an empty string when no user is logged in, otherwise the user's token as given.
     */
    private String userToken() {
        AuthUser user = AuthInfo.getLogInUser();

        if (user == null) {
            return "";
        }

        return user.getToken();
    }

    /**
     * Yields an empty string both when no user is logged in and when the user's id is null.
     */
    private String userId() {
        AuthUser user = AuthInfo.getLogInUser();

        String userId = "";
        if (user == null) {
            userId = "";
        } else {
            userId = user.getUserid();
        }

        return userId != null ? userId : "";
    }

    /**
     * 提交角色信息
     */
    public void submitting(Activity activity) {

        // Nothing is serialized or posted here, so the role is only sent if submitting is called
        // again later.
        if (LoongBall.userEvent().isLogOut()) {
            LoongBall.userEvent().onLogin(activity, null);
            return;
        }

        // Round-tripping through JSON turns the SerializedName fields into a Map keyed name,
        // server, level, gid, area and state; Gson leaves the static constants out.
        String params = GsonUtils.toJson(this);
        Map map = GsonUtils.fromJson(params, Map.class);
        TypeHolder.getInstance().roleInfoGid(getGid());
        TypeHolder.getInstance().roleInfoRoleName(getName());
        TypeHolder.getInstance().roleInfoLevel(getLevel());
        TypeHolder.getInstance().roleInfoServer(getServer());
        FuelHelper.getInstance().post("/role")
                .addParams(map)
                .asyncJsonString(null, true, new ResultJavaHandlerImp<String>() {
                    @Override
                    public void onResultRaw(String result) {
                        super.onResultRaw(result);

                        Log.d(TAG, "onResultRaw: ");

                        // state is read when the response arrives, so a change made after
                        // submitting decides the event. Only "1" gives createRoleEvent; "2", "3"
                        // and any other value report the level, for example state "3" with level
                        // "12" calls roleEvent("12").
                        if (createRole.equals(TypeBean.this.state)) {
                            AnalyticsEventUtil.getInstance().createRoleEvent();
                        } else {
                            try {
                                AnalyticsEventUtil.getInstance().roleEvent(TypeBean.this.getLevel());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failure(FuelError e) {
                        // Failures are only logged; no analytics event is sent and TypeHolder
                        // keeps the values already copied into it.
                        Log.d(TAG, "onError: " + e.getMsg());
                    }
                });
    }

    /**
     * 创建角色
     */

    public TypeBean createRole() {
        this.state = createRole;
        return this;
    }

    /**
     * 登录
     */
    public TypeBean logIn() {
        this.state = login;
        return this;
    }

    /**
     * Marks the submission as a level-up, state "3".
     */
    public TypeBean upLoad() {
        this.state = upLoad;
        return this;
    }

    /**
     * Each getter returns an empty string in place of null; the fields also start as empty
     * strings.
     */
    public String getArea() {
        return area == null ? "" : area;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public TypeBean setArea(String area) {
        this.area = area;
        return this;
    }

    public TypeBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public TypeBean setLevel(String level) {
        this.level = level;
        return this;
    }

    public TypeBean setName(String name) {
        this.name = name;
        return this;
    }

    public TypeBean setServer(String server) {
        this.server = server;
        return this;
    }

    public TypeBean setState(String state) {
        this.state = state;
        return this;
    }
}
