/*
 * Sets up the SDK once per process and then serves as its shared entry point. init configures
 * toasts, screen scaling, MMKV storage, the Lua helper, page listening and the network
 * configurator. The other methods return the singletons for sign-in, updates, payments, game roles
 * and the floating window. The stored Application is assigned only at the end of init, so context
 * reads made during init go through the LuContext fallback.
 */
package cn.seldenia.legend.loong_ball

import android.app.Activity
import android.app.Application

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.LuaLibUtil
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.catches.ApiCatch
import cn.seldenia.legend.catches.PageListen
import cn.seldenia.legend.check_in.proxy.CheckInDelegate
import cn.seldenia.legend.exchange.proxy.ExchangeHolder
import cn.seldenia.legend.helpers.GameParamDecrypt
import cn.seldenia.legend.htool.htool_context.LuContext
import cn.seldenia.legend.htool.htool_holder.ConfigHolder
import cn.seldenia.legend.htool.views.toasty.Toasty
import cn.seldenia.legend.typer.TypeHolder
import cn.seldenia.legend.updata.UpdatePro
import cn.seldenia.legend.window_flyer.xf.LoongXF

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

import java.util.Locale

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

import okhttp3.logging.HttpLoggingInterceptor

object LoongBall {

    private val TAG = LoongBall::class.java.simpleName

    /**
     * Set only as the last step of init; until then getContext falls back to LuContext.
     */
    private var mApplication: Application? = null

    /**
     * Set to true before any setup work, so every init call after the first returns at once.
     */
    private var isInit = false

    @JvmStatic
    fun getConfigurator(): ConfigHolder {
        return ConfigHolder.getInstance()
    }

    /**
     * Returns the Application passed to init, or LuContext's context when init has not finished.
     */
    @JvmStatic
    fun getContext(): Application = mApplication ?: LuContext.getContext()

    // For Kotlin callers that read LoongBall.context; the JVM name keeps it apart from getContext().
    @get:JvmName("context")
    val context: Application get() = getContext()

    @JvmStatic
    fun init(mApplication: Application) {
        if (isInit) return
        isInit = true
        Toasty.Config.getInstance()
            .tintIcon(false)
            .allowQueue(true)
            .setRTL(true)
            .setInfoTextColor(R.color.loong_white)
            .setInfoBgColor(R.color.loong_cs_line)
            .apply()
        AutoSize.initCompatMultiProcess(getContext())
        AutoSize.checkAndInit(getContext())
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setAutoAdaptStrategy(DefaultAutoAdaptStrategy())
            .setExcludeFontScale(true)
            .setBaseOnWidth(true)
            .setOnAdaptListener(object : onAdaptListener {
                // Runs before each adaptation and reloads the real screen width and height, so
                // width-based scaling uses the current screen size.
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    val screenSize = ScreenUtils.getScreenSize(getContext())
                    AutoSizeConfig.getInstance().setScreenWidth(screenSize[0])
                        .setScreenHeight(screenSize[1])
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                }
            })
            .unitsManager.setSupportDP(true).setSupportSP(true)
        MMKV.initialize(getContext())
        LuaLibUtil.getInstance().onInit()
        PageListen.get().initialize()
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies for calls made through the
        // configurator's client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Registers ApiCatch ahead of the logging interceptor, along with the loader layout, the
        // waiting text and the game parameter decryptor; configure() then applies them.
        getConfigurator()
            .withInterceptors(ApiCatch(), interceptor)
            .withLoadingLayoutId(R.layout.loong_july_loader_layout)
            .withRequestWaitingMsgId(R.string.loong_july_on_request_waiting)
            .setGameParamDecrypt(GameParamDecrypt())
            .configure()
        LoongBall.mApplication = mApplication

    }

    @JvmStatic
    fun userEvent(): CheckInDelegate {
        return CheckInDelegate.getInstance()
    }

    @JvmStatic
    fun updateEvent(): UpdatePro {
        return UpdatePro.getInstance()
    }


    @JvmStatic
    fun onPaying(): ExchangeHolder = ExchangeHolder.getInstance()

    @JvmStatic
    fun onGameRole(): TypeHolder = TypeHolder.getInstance()

    @JvmStatic
    fun floatClick(mActivity: Activity, arg: String) {
        LoongXF.getInstance().FloatClick(mActivity, arg)
    }


    /**
     * Returns Hong Kong Chinese every time. It has no JvmStatic, so Java callers reach it through
     * LoongBall.INSTANCE.
     */
    fun local(): Locale = Locale("zh", "HK")

    @JvmStatic
    fun addProductConfig(vararg productIds: String) {
        // Logs the ids, then passes them unchanged to GooglePayHelper.
        LogUtils.dTag(TAG, productIds)
        GooglePayHelper.getInstance().addProductConfig(*productIds)
    }


}
