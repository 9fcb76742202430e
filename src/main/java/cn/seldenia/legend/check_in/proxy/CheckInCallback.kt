/*
 * Receives the result string when a check-in login succeeds.
 */
package cn.seldenia.legend.check_in.proxy

interface CheckInCallback {
    fun onLoginSuccess(res: String)
}
