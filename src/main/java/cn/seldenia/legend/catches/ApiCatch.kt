/*
 * An OkHttp interceptor that lets requests to the token path and image uploads through untouched.
 * Every other request gets two extra headers before it proceeds, and its response body is read and
 * parsed as a CommonEntity. If the code is REQUEST_HTTP_RESULT_CODE_400, a logout is started on
 * the main thread: a local broadcast with USER_OUT_OF_TOKEN, clearing the user through LoongBall,
 * and a toast with the server message. The original response is returned in every case.
 */
package cn.seldenia.legend.catches

import android.content.Intent
import android.util.Log

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_context.LuContext
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.receiver.RitualPackReceiver

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.entiy.CommonEntity
import com.example.game.network.ext.post

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiCatch : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        // This is an exact string match against the full URL, so a token URL that carries a query
        // string does not match and gets headers added like any other call.
        val loginPath = post("/token").urlPath()
        if (loginPath == url) {
            Log.d("Interceptor", "intercept: 11")
            return chain.proceed(request)
        }
        // The match ignores case and looks for the text anywhere in the URL. Upload requests skip
        // both the extra headers and the body inspection.
        if (url.contains("/imagesUpload", true)) {
            return chain.proceed(request)
        }
        val newBuilder = request.newBuilder()
        val response = chain.proceed(addHeaders(newBuilder))
        var content = ""
        // peekBody buffers a copy of the whole body without consuming it, so the caller can still
        // read the response afterwards.
        response.peekBody(Long.MAX_VALUE)?.run {
            content = string()
            Log.d("intercept_content", "content: $content")
        }

        // A body that fails to parse is caught here and only printed. Either way the same response
        // is returned, so the check matters only for its logout side effect.
        try {
            if (isTokenExpired(content)) {
                return response
            }
        } catch (e: java.lang.Exception) {

            e.printStackTrace()

        }
        return response
    }

    private fun isTokenExpired(content: String): Boolean {
        val convertBean =
            GsonUtils.fromJson<CommonEntity>(content, CommonEntity::class.java) ?: return false
        if (convertBean.code == AuthInfo.REQUEST_HTTP_RESULT_CODE_400) {
            notifyUi(convertBean)
            return true
        }
        return false

    }


    private fun notifyUi(mCommonBean: CommonEntity) {
        // Interceptors run on OkHttp's worker thread, so the broadcast, the user clearing and the
        // toast are posted to the main thread.
        ArchTaskExecutor.getInstance().executeOnMainThread {
            val localBroadcastManager =
                LocalBroadcastManager.getInstance(LuContext.getContext())
            val intent = Intent(
                LuContext.getContext(),
                RitualPackReceiver::class.java
            )
            intent.action = AuthInfo.USER_OUT_OF_TOKEN
            intent.putExtra("GiftBagV2Result", true)
            localBroadcastManager.sendBroadcast(intent)

            LoongBall.userEvent().userClear(ActivityUtils.getTopActivity())
            ToastView.toastInfo(LuContext.getContext(),mCommonBean.message)
        }

    }


    /**
     * addHeader appends, so any existing Accept-Language or User-Agent value stays on the request
     * next to these.
     */
    private fun addHeaders(newBuilder: Request.Builder): Request {
        return newBuilder
            .addHeader("Accept-Language", "zh-CN,zh;q=0.8")
            .addHeader("User-Agent", "okhttp-okgo/jeasonlazy")
            .build()
    }
}
