/*
 * Reports any uncaught exception from the helper's coroutines as a failed payment with code "L1"
 * to the helper's current listener. Its key must be CoroutineExceptionHandler.Key so the coroutine
 * context finds this element.
 */
package cn.seldenia.legend.auxiliary.google_pay.helper

import android.util.Log

import cn.seldenia.legend.R
import cn.seldenia.legend.loong_ball.LoongBall

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GooglePayHelperExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val helper: GooglePayHelper
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d("demo", "handler: $exception")
        helper.mPlayResultListener?.onResult(
            false,
            LoongBall.getContext().getString(R.string.loong_data_exception_1, "L1")
        )
    }
}
