package com.example.game.network.callback

/**
 * Holds the callbacks of one request. A request's block fills them with the functions of
 * ResultCallEx.kt (success, successRaw, failure, cancel); they run on the main thread.
 */
class ResultCall<T> {
    internal var onData: ((T) -> Unit)? = null
    internal var onRaw: ((String) -> Unit)? = null
    internal var onError: ((FuelError) -> Unit)? = null
    internal var onCancel: (() -> Unit)? = null
}

/** A refusal: the answer's code (or -1 when the body is unreadable) and its message. */
class FuelError(val code: Int, val msg: String?)

/** Rewrites a request's path before the base URL is added. */
interface UrlWrapper {
    fun onUrlWrapper(url: String): String
}

/** Turns a request's params into the form actually posted; url is the raw path. */
interface ParamsEncrypt {
    fun onEncrypt(url: String, param: Map<String, Any>): Map<String, Any>
}

/** Callback form for Java callers of asyncJsonString. */
open class ResultJavaHandlerImp<T> {
    open fun onResultRaw(result: String) {}
    open fun failure(e: FuelError) {}
}
