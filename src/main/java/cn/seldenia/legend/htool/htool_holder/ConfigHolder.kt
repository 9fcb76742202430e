/*
 * Holds one process-wide set of game settings in a key-to-value map. Chained with… builders fill
 * the map, and getters read it, falling back to AppInfo or resource defaults when a key is absent.
 * configure() is meant to run after the builders. On its first call it stores the game id, the key
 * and the encrypted base URL, decrypts that URL and marks the map ready. On every call it pushes
 * the base URL, interceptors, loading layout, waiting message, a URL wrapper and a parameter
 * encrypter into FuelHelper, so later requests pass back through urlWrapper and the current
 * mDecrypt.
 */
package cn.seldenia.legend.htool.htool_holder

import android.content.Context
import android.util.ArrayMap
import android.webkit.URLUtil
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ApiCrypter
import cn.seldenia.legend.htool.helpers.AppInfo
import cn.seldenia.legend.htool.helpers.GameConfigBean
import cn.seldenia.legend.htool.helpers.GameConfigHolder
import cn.seldenia.legend.htool.helpers.JueParamDecrypt
import cn.seldenia.legend.htool.helpers.KKPreference
import cn.seldenia.legend.htool.helpers.MD5Util
import cn.seldenia.legend.htool.helpers.MenuButtonReadStatusWrapper
import cn.seldenia.legend.htool.htool_context.LuContext
import cn.seldenia.legend.htool.htool_model.GameApiModel

import com.blankj.utilcode.util.AppUtils
import com.example.game.network.callback.ParamsEncrypt
import com.example.game.network.callback.UrlWrapper
import com.example.game.network.cookie.JaCookieStore
import com.example.game.network.fuel_helper.FuelHelper

import java.io.File

import kotlin.jvm.JvmStatic

import okhttp3.CookieJar
import okhttp3.Interceptor

class ConfigHolder private constructor() {
    /**
     * Keys are ConfigHolderKeys constants and values have mixed types, so each getter casts back
     * to the type its setter stored.
     */
    private val mConfigs = ArrayMap<Any, Any>()
    /**
     * Grows with each withInterceptor(s) call and keeps duplicates; the map holds this same list,
     * so later additions reach getInterceptors without being stored again.
     */
    private val apiInterceptors = ArrayList<Interceptor>()
    private fun checkConfiguration() {
        if (mConfigs[ConfigHolderKeys.CONFIG_READY] as Boolean? != true) {
            throw  RuntimeException("Configuration is not ready,call configure")
        }
    }

    private fun withGameId(gameId: String): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameId] = gameId
        return this
    }

    private fun withGameKey(gameKey: String): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameKey] = gameKey
        return this
    }

    fun withInitReFreshToken(mInitReFreshToken:Boolean): ConfigHolder {
        mConfigs[ConfigHolderKeys.InitReFreshToken] = mInitReFreshToken
        return this
    }
    fun withReFreshTokenOver(mReFreshTokenOver:Boolean): ConfigHolder {
        mConfigs[ConfigHolderKeys.ReFreshTokenOver] = mReFreshTokenOver
        return this
    }
    private fun withGameBaseUrlCrypt(gameBaseUrl: String): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameBaseUrlCrypt] = gameBaseUrl
        return this
    }


    private fun withGameBaseUrl(mBaseUrl: String): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameBaseUrl] = mBaseUrl
        return this
    }

    fun withGameApiUrl(mGameApiUrl: GameApiModel): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameApiUrl] = mGameApiUrl
        return this
    }

    fun withGameConfig(mGameConfig: GameConfigBean): ConfigHolder {
        // Also sets the shared GameConfigHolder, and stores the bean under GameBackground, the key
        // getGameConfig reads.
        GameConfigHolder.instance.config = mGameConfig
        mConfigs[ConfigHolderKeys.GameBackground] = mGameConfig
        return this
    }

    fun withGameMsgRead(mWrapper: MenuButtonReadStatusWrapper): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameMsgRead] = mWrapper
        return this
    }

    fun withInterceptor(interceptor: Interceptor): ConfigHolder {
        apiInterceptors.add(interceptor)
        mConfigs[ConfigHolderKeys.ApiInterceptor] = apiInterceptors
        return this
    }

    fun withInterceptors(vararg interceptors: Interceptor): ConfigHolder {
        for (interceptor in interceptors) {
            apiInterceptors.add(interceptor)
        }
        mConfigs[ConfigHolderKeys.ApiInterceptor] = apiInterceptors
        return this
    }

    fun withLoadingLayoutId(@LayoutRes layoutId: Int): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameLoadingLayout] = layoutId
        return this
    }

    fun withRequestWaitingMsgId(@StringRes mRequestWaitingMsgId: Int): ConfigHolder {
        mConfigs[ConfigHolderKeys.GameRequestWaiting] = mRequestWaitingMsgId
        return this
    }

    fun configure() {
        // Defaults are filled only once; CONFIG_READY is set after onDefaultConfigure, so if that
        // step throws the holder stays not ready.
        if (!isReady()) {
            onDefaultConfigure()
            mConfigs[ConfigHolderKeys.CONFIG_READY] = true
        }
        // Runs on every call, so calling configure again after more builders re-applies all
        // settings to FuelHelper.
        FuelHelper.getInstance()
            .withBaseUrl(getBaseUrl())
            .withInterceptors(*getInterceptors().toTypedArray())
            .withLoaderLayout(getLoadingLayoutId())
            .withDataMsg(LuContext.getContext().getString(getRequestWaitingMsgId()))
            .setUrlWrapper(object : UrlWrapper {
                override fun onUrlWrapper(url: String): String {
                    return urlWrapper(url)
                }
            }).setParamsEncrypt(object : ParamsEncrypt {
                override fun onEncrypt(
                    url: String,
                    param: Map<String, Any>
                ): Map<String, Any> {
                    // mDecrypt is read each time a request is encrypted, not when configure runs,
                    // so a later setGameParamDecrypt still takes effect; a null result from it
                    // falls back to a fresh JueParamDecrypt.
                    return if (mDecrypt == null) {
                        JueParamDecrypt().onEncrypt(url, param)
                    } else {
                        mDecrypt!!.onEncrypt(url, param)
                            ?: JueParamDecrypt().onEncrypt(url, param)
                    }

                }

            })
    }

    fun isReady(): Boolean {
        return mConfigs[ConfigHolderKeys.CONFIG_READY] as Boolean? ?: false
    }

    private fun onDefaultConfigure() {
        // Stores the resolved id and key so later getters return the stored values instead of the
        // AppInfo defaults.
        withGameId(getGameId()).withGameKey(getGameKey())
        getBaseUrlCrypt().apply {
            withGameBaseUrlCrypt(this).withGameBaseUrl(getBaseUrl(this))
        }
    }

    // Decrypts the base URL with keys derived from the reversed MD5 of the game id and game key
    private fun getBaseUrl(urlCrypt: String): String {

        val first = MD5Util.toMd5(getGameId()).reversed()
        // Takes characters 12 up to 28 of the reversed digest, sixteen characters, as the second
        // key.
        val secondKey = MD5Util.toMd5(getGameKey()).reversed().substring(12, 28)
        return ApiCrypter.decrypt(urlCrypt, first, secondKey)
    }


    private fun <T> getConfiguration(key: Any): T? {
        // Returns null for a missing key; the cast to T is unchecked, so the type is only checked
        // where the caller uses the value.
        return if (mConfigs[key] == null) null else mConfigs[key] as T
    }

    /**
     * Both ids fall back to the library's own layout and string resources when none was set.
     */
    @LayoutRes
    private fun getLoadingLayoutId() =
        mConfigs[ConfigHolderKeys.GameLoadingLayout] as Int? ?: R.layout.g_baes_july_load_view

    @StringRes
    private fun getRequestWaitingMsgId() =
        mConfigs[ConfigHolderKeys.GameRequestWaiting] as Int? ?: R.string.g_base_state_layout_no_data

    fun getGameConfig() = mConfigs[ConfigHolderKeys.GameBackground] as GameConfigBean?
    fun getGameReadStatus() = mConfigs[ConfigHolderKeys.GameMsgRead] as MenuButtonReadStatusWrapper?

    private fun getBaseUrl(): String =
        mConfigs[ConfigHolderKeys.GameBaseUrl] as String? ?: onBaseUrl()

    /**
     * Both flags read as false until their builders store a value.
     */
    fun getInitReFreshToken() = mConfigs[ConfigHolderKeys.InitReFreshToken] as Boolean? ?:false
    fun getReFreshTokenOver() = mConfigs[ConfigHolderKeys.ReFreshTokenOver] as Boolean? ?:false

    /**
     * Used while GameBaseUrl is absent: decrypts AppInfo's encrypted URL again on every call, with
     * the id and key from the getters.
     */
    private fun onBaseUrl(): String {
        val baseUrlCrypt = AppInfo.baseUrlCrypt()
        return getBaseUrl(baseUrlCrypt)
    }

    fun getGameApiUrl() = mConfigs[ConfigHolderKeys.GameApiUrl] as GameApiModel?
    fun urlWrapper(url: String?): String {
        // Absolute http or https URLs pass through unchanged. Any other string is treated as a
        // path and appended directly to the GameApiModel url, so a base of "x/" plus "login" gives
        // "x/login". With no GameApiModel the input is returned as is.
        val gameApi = getGameApiUrl()
        return if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            return url ?: ""
        } else {
            if (gameApi != null) {
                return gameApi.url + url
            } else {
                return url.toString()
            }
        }
    }

    private fun getInterceptors(): List<Interceptor> {
        // Returns the same list the builders fill, or an empty list if no interceptor was added.
        return mConfigs[ConfigHolderKeys.ApiInterceptor] as List<Interceptor>? ?: emptyList()
    }

    /**
     * A stored value wins; AppInfo supplies the default until onDefaultConfigure stores one.
     */
    fun getGameKey(): String = mConfigs[ConfigHolderKeys.GameKey] as String? ?: AppInfo.gameKey()
    fun getGameId(): String = mConfigs[ConfigHolderKeys.GameId] as String? ?: AppInfo.gameId()

    private fun getBaseUrlCrypt(): String =
        mConfigs[ConfigHolderKeys.GameBaseUrlCrypt] as String? ?: AppInfo.baseUrlCrypt()

    /**
     * Checks whether the package named by AppInfo.boxPackageName() is installed.
     */
    fun getCheckBoxAppInstalled(context: Context) = AppUtils.isAppInstalled(AppInfo.boxPackageName())
    /**
     * With no CookieJar under COOKIEJAR, each call builds a new JaCookieStore in a folder of the
     * external cache directory.
     */
    fun cookieJar() = mConfigs[ConfigHolderKeys.COOKIEJAR] as CookieJar?
        ?: JaCookieStore(File(LuContext.getContext().externalCacheDir, "SevenW"))

    fun isFirstLaunched(): Boolean {
        // Reads true until firstLaunched stores another value.
        return KKPreference.getInstance().getAppFlag("isFirstLaunched", true)
    }

    fun firstLaunched(isFirstLaunched: Boolean) {
        KKPreference.getInstance().setAppFlag("isFirstLaunched", isFirstLaunched)

    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.instance
    }

    /**
     * Holder is initialized on first access, so the single instance is created by the first
     * getInstance call.
     */
    private object Holder {
        val instance = ConfigHolder()
    }

    /**
     * Optional encrypter for the ParamsEncrypt built in configure; while it is null, a new
     * JueParamDecrypt handles each request.
     */
    private var mDecrypt: JueParamDecrypt? = null
    fun setGameParamDecrypt(mDecrypt: JueParamDecrypt?): ConfigHolder {
        this.mDecrypt = mDecrypt
        return this
    }


}
