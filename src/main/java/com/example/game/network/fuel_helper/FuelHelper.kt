/*
 * Holds the settings shared by every request through the single companion instance, and builds the
 * OkHttp client from them lazily. Each request made by post or getReq calls back into fullUrl,
 * client, onMain and showLoader while it is sent. The with and set methods return the same
 * instance so they can be chained. Only withInterceptors drops the cached client, so the next
 * request builds a client with the new list, while the other settings are read fresh by each
 * request.
 */
package com.example.game.network.fuel_helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.example.game.network.callback.ParamsEncrypt
import com.example.game.network.callback.UrlWrapper
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The network settings (base URL, interceptors, loader, URL and params hooks) and the OkHttp
 * client built from them. post/getReq start a request.
 */
class FuelHelper private constructor() {
    private var baseUrl = ""
    private var interceptors: List<Interceptor> = emptyList()
    private var client: OkHttpClient? = null
    @LayoutRes
    private var loaderLayout = 0
    private var dataMsg = ""
    internal var urlWrapper: UrlWrapper? = null
    internal var paramsEncrypt: ParamsEncrypt? = null
    private val main = Handler(Looper.getMainLooper())

    fun withBaseUrl(url: String) = apply { baseUrl = url }

    fun withInterceptors(vararg list: Interceptor) = apply { interceptors = list.toList(); client = null }

    fun withLoaderLayout(@LayoutRes layout: Int) = apply { loaderLayout = layout }

    fun withDataMsg(msg: String) = apply { dataMsg = msg }

    fun setUrlWrapper(wrapper: UrlWrapper) = apply { urlWrapper = wrapper }

    fun setParamsEncrypt(encrypt: ParamsEncrypt) = apply { paramsEncrypt = encrypt }

    fun post(url: String) = FuelRequest(this, url, true)

    fun getReq(url: String) = FuelRequest(this, url, false)

    /** The path through the UrlWrapper, then after the base URL while still relative. */
    internal fun fullUrl(path: String): String {
        val url = urlWrapper?.onUrlWrapper(path) ?: path
        // A result starting with http is used as is. Otherwise the base URL is prefixed, e.g. base
        // "B" and path "/login" give "B/login".
        return if (url.startsWith("http")) url else baseUrl + url
    }

    internal fun client() = client ?: OkHttpClient.Builder()
        .apply { interceptors.forEach { addInterceptor(it) } }.build().also { client = it }

    internal fun onMain(block: () -> Unit) {
        // OkHttp answers on its own threads; posting here moves each callback onto the main
        // thread, where views may be touched.
        main.post(block)
    }

    /** A dialog of the loader layout whose first TextView shows the waiting text. */
    internal fun showLoader(context: Context): Dialog? {
        // With no Activity, or while the layout is still the default 0, no loader is shown and
        // null is returned.
        if (context !is Activity || loaderLayout == 0) return null
        val view = LayoutInflater.from(context).inflate(loaderLayout, null)
        firstText(view)?.text = dataMsg
        return Dialog(context).apply {
            setContentView(view)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Depth-first: the view itself if it is a TextView, else the first match found in its
     * children, taken in child order; null if there is none.
     */
    private fun firstText(v: View): TextView? = v as? TextView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }

    companion object {
        private val instance = FuelHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
