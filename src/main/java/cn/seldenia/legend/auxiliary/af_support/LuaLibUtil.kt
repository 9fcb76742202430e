/*
 * Sets up the Adjust SDK, reading the app token from the application meta-data key adjustToken. A
 * debug flag, set through setIsDebug before onInit, selects either the sandbox environment with
 * verbose logging or production with warning-level logging. Tracking successes and failures are
 * only logged.
 */
package cn.seldenia.legend.auxiliary.af_support

import android.util.Log
import cn.seldenia.legend.loong_ball.LoongBall
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.blankj.utilcode.util.MetaDataUtils

class LuaLibUtil private constructor() {
    private var isOnDebug = false

    fun onInit() {
        val metaDataInApp = MetaDataUtils.getMetaDataInApp("adjustToken")
        Log.d(TAG, "onInit: $metaDataInApp")
        val config = AdjustConfig(
            LoongBall.getContext(),
            metaDataInApp,
            if (isOnDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION,
            true
        ).apply {
            setLogLevel(if (isOnDebug) LogLevel.VERBOSE else LogLevel.WARN)
            enableCostDataInAttribution()
            setOnEventTrackingSucceededListener {
                Log.d(TAG, "Succeeded eventToken : ${it.eventToken} , message: ${it.message}")
            }
            setOnEventTrackingFailedListener {
                Log.d(TAG, "Failed eventToken : ${it.eventToken}, message: ${it.message}")
            }
        }
        // The SDK is initialised first and then enabled; the isEnabled callback logs the resulting
        // state.
        Adjust.initSdk(config)
        Adjust.enable()
        Adjust.isEnabled(LoongBall.getContext()) {
            Log.d(TAG, "onInit: $it")
        }
    }


    /**
     * Returns the same instance so calls can chain, as in getInstance().setIsDebug(true).onInit();
     * the flag is read only inside onInit, so changing it afterwards does not affect a config
     * already built.
     */
    fun setIsDebug(isOnDebug: Boolean) = this.also { this.isOnDebug = isOnDebug }

    companion object {

        private const val TAG: String = "LuaLibUtil"

        private var mInstance: LuaLibUtil? = null

        fun getInstance(): LuaLibUtil {
            return mInstance ?: LuaLibUtil().also { mInstance = it }
        }
    }
}
