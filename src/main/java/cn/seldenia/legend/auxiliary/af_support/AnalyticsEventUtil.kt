/*
 * Sends game analytics events to both Firebase Analytics and Adjust through one shared instance.
 * Each public method builds a Firebase bundle and an Adjust event. It finds the Adjust token by
 * looking up the event name in an in-memory list of AdjustTokenBean entries. That list is loaded
 * from JSON cached under ADJUST_TAG when the instance is built, and addAdjustGameAppEventList
 * updates it and rewrites the cache. Role levels are reported only for the fixed set of levels in
 * the companion, and recharges only when the amount parses to a non-zero number.
 */
package cn.seldenia.legend.auxiliary.af_support

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import cn.seldenia.legend.htool.helpers.ACache
import cn.seldenia.legend.loong_ball.LoongBall
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param
import ikidou.reflect.TypeBuilder

/**
 * The constructor is private, so the single instance comes from getInstance and the token list is
 * loaded once.
 */
class AnalyticsEventUtil private constructor() {
    /**
     * Created when the first event is logged, using the context from LoongBall.
     */
    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(LoongBall.getContext())
    }

    /**
     * Name-to-token table used by onAdjustToken and onAdjustTokenRoleLevel; it starts from the
     * cached JSON, so tokens saved in an earlier run are available before the list is refreshed.
     */
    private val mAdjustEvenTokenList = mutableListOf<AdjustTokenBean>().apply {
        val adjustTag = ACache.get().getAsString(ADJUST_TAG)
        if (adjustTag != "") {
            // TypeBuilder builds the runtime type List<AdjustTokenBean> so that Gson produces
            // beans rather than untyped maps.
            addAll(
                GsonUtils.fromJson<List<AdjustTokenBean>>(
                    adjustTag,
                    TypeBuilder
                        .newInstance(MutableList::class.java)
                        .beginSubType(AdjustTokenBean::class.java) //创建泛型参数
                        .endSubType()
                        .build()
                )
            )
        }
    }

    /** 游戏登录帐号 */
    fun gameSigIn() {
        // Each event here is sent twice: to Firebase with success=true, and to Adjust with the
        // token stored under the same name.
        onLogEventFirebase("game_sign_in", bundleOf("success" to true))
        onLogEventAdjust(AdjustEvent(onAdjustToken("game_sign_in")))
    }

    fun inLogin() {
        onLogEventFirebase("in_login", bundleOf("success" to true))
        onLogEventAdjust(AdjustEvent(onAdjustToken("in_login")))
    }

    fun openFirst() {
        onLogEventFirebase("open_first", bundleOf("success" to true))
        onLogEventAdjust(AdjustEvent(onAdjustToken("open_first")))
    }

    /** 获得用户Id */
    fun userId(userId: String) {
        // The user id goes out as the Firebase value and as an Adjust callback parameter.
        onLogEventFirebase("userid", bundleOf("success" to true, "value" to userId))
        onLogEventAdjust(
            AdjustEvent(onAdjustToken("userid"))
                .apply { addCallbackParameter("userId", userId) }
        )
    }

    /** 付费用户Id */
    fun purchaseUser(userId: String) {
        onLogEventFirebase("purchase_user", bundleOf("success" to true, "value" to userId))
        onLogEventAdjust(
            AdjustEvent(onAdjustToken("purchase_user"))
                .apply { addCallbackParameter("userId", userId) }
        )
    }

    /** 生成角色事件 */
    fun createRoleEvent() {
        onLogEventFirebase("create_game_role")
        onLogEventAdjust(AdjustEvent(onAdjustToken("create_game_role")))
    }

    /** 角色等级事件(只上报指定的等级) */
    fun roleEvent(level: String) {
        // Matching compares strings, so "206" reports game_role_level_206, while "207", "0206" or
        // "206.0" report nothing.
        val reportedLevel = listOf(
            level_130,
            level_206,
            level_234,
            level_261,
            level_277,
            level_297,
            level_314,
            level_328,
        ).firstOrNull { level == it.toString() }

        if (reportedLevel != null) {
            // The token lookup uses this full name, so the cached list needs one entry per
            // reported level.
            val mEventName = "game_role_level_$reportedLevel"
            onLogEvent(
                mEventName,
                AdjustEvent(onAdjustTokenRoleLevel(mEventName)).apply {
                    addCallbackParameter("level", level)
                },
                bundleOf("level" to level)
            )
        }
    }

    /** 充值事件 */
    fun recharge(pid: String, money: String, payType: String) {
        // An amount that cannot be parsed becomes 0.0 and, like a real zero, drops the event;
        // "4.99" goes on as revenue of 4.99 in USD.
        val moneyValue = moneyValue(money)
        if (moneyValue == 0.0) return

        val bundle = bundleOf(
            Param.VALUE to moneyValue,
            Param.CONTENT_TYPE to payType,
            Param.CURRENCY to unit
        )

        val adjustEvent = AdjustEvent(onAdjustToken("game_recharge")).apply {
            setOrderId(pid)
            setRevenue(moneyValue, unit)
        }

        // Adjust is sent before Firebase, and Firebase gets the standard purchase event rather
        // than game_recharge.
        onLogEventAdjust(adjustEvent)
        onLogEventFirebase("purchase", bundle)
    }

    private fun moneyValue(money: String): Double {
        return try {
            // Any parse failure, such as "abc", yields 0.0 instead of throwing.
            money.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /** 充值界面 */
    fun clickPayDialog(money: String) {
        // Only an empty amount is skipped; other text is passed on unparsed, so "9.99" becomes the
        // Adjust parameter "9.99_USD".
        if (money.isEmpty()) return
        onLogEvent(
            "click_game_recharge_dialog",
            AdjustEvent(onAdjustToken("click_game_recharge_dialog"))
                .apply {
                    addCallbackParameter("money_value", "${money}_${unit}")
                },
            bundleOf("success" to true, "value" to money)
        )
    }

    /**点击悬浮按钮*/
    fun clickFloating() {
        onLogEvent(
            "click_floating",
            AdjustEvent(onAdjustToken("click_floating")),
            bundleOf("success" to true)
        )
    }

    /**
     * Same lookup as onAdjustToken, used for role-level names; it returns the first matching
     * token, or an empty string when no name matches.
     */
    private fun onAdjustTokenRoleLevel(mEventName: String): String {
        Log.d(TAG, "onAdjustTokenRoleLevel_mEventName: $mEventName")
        Log.d(TAG, "onAdjustToken_mAdjustEvenTokenList: $mAdjustEvenTokenList")
        val bean = mAdjustEvenTokenList.firstOrNull { it.name == mEventName }
        Log.d(TAG, "onAdjustTokenRoleLevel_token: ${bean?.token ?: ""}")
        return bean?.token ?: ""
    }

    /**
     * Linear search for the first entry whose name equals the event name; the whole list is logged
     * on each call.
     */
    private fun onAdjustToken(mEventName: String): String {
        Log.d(TAG, "onAdjustToken_mEventName: $mEventName")
        Log.d(TAG, "onAdjustToken_mAdjustEvenTokenList: $mAdjustEvenTokenList")
        val bean = mAdjustEvenTokenList.firstOrNull { it.name == mEventName }
        Log.d(TAG, "onAdjustToken_token: ${bean?.token ?: ""}")
        return bean?.token ?: ""
    }

    /**
     * On an empty list, every entry is added. Otherwise only names that are already present are
     * replaced. Either way the whole incoming list is cached and loaded on the next construction.
     */
    fun addAdjustGameAppEventList(list: List<AdjustTokenBean>) {
        if (mAdjustEvenTokenList.isEmpty()) {
            mAdjustEvenTokenList.addAll(list)
        } else {
            mAdjustEvenTokenList.forEachIndexed { index, bean ->
                list.forEach { aBean ->
                    if (bean.name == aBean.name)
                        // Setting by index inside forEachIndexed does not change the list size, so
                        // the iteration stays valid; when the incoming list repeats a name, the
                        // last one wins.
                        mAdjustEvenTokenList[index] = aBean
                }
            }
        }
        ACache.get().put(ADJUST_TAG, GsonUtils.toJson(list))
    }

    /**
     * Sends one Adjust event, then one Firebase event; the defaults would use the event name as
     * the Adjust token, but every caller here passes its own event and bundle.
     */
    private fun onLogEvent(
        eventName: String,
        mEvent: AdjustEvent = AdjustEvent(eventName),
        mBundle: Bundle = bundleOf("success" to true)
    ) {
        onLogEventAdjust(mEvent)
        onLogEventFirebase(eventName, mBundle)
    }

    private fun onLogEventAdjust(adjustEvent: AdjustEvent) {
        Adjust.trackEvent(adjustEvent)
    }

    private fun onLogEventFirebase(
        eventName: String,
        mBundle: Bundle = bundleOf("success" to true)
    ) {
        mFirebaseAnalytics.logEvent(eventName, mBundle)
    }

    companion object {
        /**
         * Only these levels pass roleEvent's filter; any other level string is ignored.
         */
        private const val level_130 = 130
        private const val level_206 = 206
        private const val level_234 = 234
        private const val level_261 = 261
        private const val level_277 = 277
        private const val level_297 = 297
        private const val level_314 = 314
        private const val level_328 = 328
        /**
         * Currency used for recharge revenue, the Firebase currency parameter and the suffix on
         * the dialog amount.
         */
        private const val unit = "USD"
        private const val TAG: String = "AnalyticsEventUtil"
        /**
         * Cache key for the JSON token list, read when mAdjustEvenTokenList is built and written
         * by addAdjustGameAppEventList.
         */
        private const val ADJUST_TAG = "adjust_tag"


        private var mInstance: AnalyticsEventUtil? = null

        @JvmStatic
        fun getInstance(): AnalyticsEventUtil = mInstance ?: AnalyticsEventUtil().also { mInstance = it }
    }
}
