/*
 * Builds one request from a path and params, sends it through the shared client and hands the
 * answer to the ResultCall's callbacks on the main thread. Params keep insertion order. A POST
 * sends them as a form to urlPath after ParamsEncrypt. A GET puts them unencrypted into the query
 * through webUrl. send shows an optional loader, enqueues the call and closes the loader before
 * any callback runs, and deliver then reads the envelope to choose the callbacks.
 */
package com.example.game.network.fuel_helper

import android.content.Context
import com.example.game.network.callback.FuelError
import com.example.game.network.callback.ResultCall
import com.example.game.network.callback.ResultJavaHandlerImp
import com.example.game.network.entiy.ModulesClazz
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * One request: params go through ParamsEncrypt and are sent as a form. The answer's code 200
 * gives success (data parsed into the type) and successRaw (the whole body); another code gives
 * failure(code, msg); a network error or a cancelled call gives cancel.
 */
class FuelRequest internal constructor(
    private val helper: FuelHelper,
    private val path: String,
    private val isPost: Boolean
) {
    private val params = LinkedHashMap<String, Any>()

    /**
     * A null value is stored as an empty string, so the key is still sent. A repeated key keeps
     * its first position but takes the last value.
     */
    fun addParam(key: String, value: Any?) = apply { params[key] = value ?: "" }

    fun addParams(map: Map<String, Any?>?) = apply { map?.forEach { (k, v) -> addParam(k, v) } }

    /** The absolute URL as OkHttp prints it. */
    fun urlPath(): String = HttpUrl.get(helper.fullUrl(path)).toString()

    /** The URL with the params as its query (not sent). */
    fun webUrl(): String = HttpUrl.get(helper.fullUrl(path)).newBuilder()
        .apply { params.forEach { (k, v) -> addQueryParameter(k, v.toString()) } }.build().toString()

    /**
     * The block runs right away on the calling thread, filling the ResultCall before the call is
     * sent; the type tells deliver what to parse data into.
     */
    fun <T> asyncObj(
        context: Context? = null,
        modulesClazz: ModulesClazz<T>,
        block: ResultCall<T>.(ResultCall<T>) -> Unit
    ) = send(context, modulesClazz.type, ResultCall<T>().also { it.block(it) })

    fun <T> asyncObj(clazz: ModulesClazz<T>, block: ResultCall<T>.(ResultCall<T>) -> Unit) =
        asyncObj(null, clazz, block)

    /**
     * The loader needs both a context and showLoading. The null type makes deliver hand the whole
     * body to success.
     */
    fun asyncJsonString(
        context: Context? = null,
        showLoading: Boolean = false,
        block: ResultCall<String>.(ResultCall<String>) -> Unit
    ) = send(if (showLoading) context else null, null, ResultCall<String>().also { it.block(it) })

    fun asyncJsonString(context: Context?, showLoading: Boolean, handler: ResultJavaHandlerImp<String>) =
        asyncJsonString(context, showLoading) { r ->
            r.onRaw = { handler.onResultRaw(it) }
            // Only raw and error are set, so a network failure, which calls onCancel, reaches no
            // handler method.
            r.onError = { handler.failure(it) }
        }

    private fun <T> send(context: Context?, type: Type?, result: ResultCall<T>) {
        val loader = context?.let { helper.showLoader(it) }
        val request = if (isPost) {
            val sent = helper.paramsEncrypt?.onEncrypt(path, params) ?: params
            val form = FormBody.Builder().apply { sent.forEach { (k, v) -> add(k, v.toString()) } }.build()
            Request.Builder().url(urlPath()).post(form).build()
        } else Request.Builder().url(webUrl()).build()
        helper.client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = end { result.onCancel?.invoke() }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.body()!!.string()
                } catch (e: IOException) {
                    return onFailure(call, e)
                }
                end { deliver(body, type, result) }
            }

            private fun end(block: () -> Unit) = helper.onMain {
                // The loader is closed before the callback runs; it is null when none was shown.
                if (loader?.isShowing == true) loader.dismiss()
                block()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> deliver(body: String, type: Type?, result: ResultCall<T>) {
        // A body that is not a JSON object, such as a bare array, ends in onError with code -1 and
        // the data-exception text.
        val json = try {
            JsonParser.parseString(body) as JsonObject
        } catch (e: Exception) {
            return result.onError?.invoke(FuelError(-1, DATA_EXCEPTION)) ?: Unit
        }
        val code = json.get("code")?.asInt ?: -1
        val msg = json.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
        if (code != 200) return result.onError?.invoke(FuelError(code, msg)) ?: Unit
        // successRaw runs before success is tried, so both can fire for one answer. Without a
        // success block, data is never parsed.
        result.onRaw?.invoke(body)
        val onData = result.onData ?: return
        val data: T? = if (type == null) body as T else try {
            Gson().fromJson<T>(json.get("data"), type)
        } catch (e: Exception) {
            null
        }
        // Absent, null or unparsable data becomes an error that keeps the code. For example,
        // {"code":200,"msg":"ok"} with no data gives FuelError(200, "ok"), and with no msg the
        // data-exception text is used instead.
        if (data == null) result.onError?.invoke(FuelError(code, msg ?: DATA_EXCEPTION)) else onData(data)
    }

    private companion object {
        const val DATA_EXCEPTION = "data exception"
    }
}
