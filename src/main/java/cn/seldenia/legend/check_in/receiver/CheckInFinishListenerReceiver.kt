/*
 * Listener that CheckInFinishReceiver calls for every broadcast it receives.
 */
package cn.seldenia.legend.check_in.receiver

interface CheckInFinishListenerReceiver {
    fun onLogInFinish()
}
