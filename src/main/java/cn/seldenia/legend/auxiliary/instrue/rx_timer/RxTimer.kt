/*
 * Runs one repeating daemon timer and posts the current wall-clock time in milliseconds to a
 * callback on the main thread at each tick. The instance is shared through getInstance, which
 * creates it on first use. interval fires its first tick at once and then at a fixed rate. cancel
 * stops the timer and clears the flag so that interval can start again.
 */
package cn.seldenia.legend.auxiliary.instrue.rx_timer

import androidx.arch.core.executor.ArchTaskExecutor
import cn.seldenia.legend.loong_ball.LoongBall
import java.util.Timer
import java.util.TimerTask

class RxTimer private constructor() {

    private var timer: Timer? = null
    private var isInterval = false

    fun interval(milliSeconds: Long, call: (Long) -> Unit) {
        // While a timer is running, a second call is dropped, and the first period and callback
        // stay in effect.
        if (isInterval) {
            return
        }
        isInterval = true
        val tempTimer = Timer("RxTimer_${LoongBall.getConfigurator().getGameId()}", true)
        tempTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Deliver each tick on the main thread
                ArchTaskExecutor.getInstance().executeOnMainThread(Runnable {
                    call.invoke(System.currentTimeMillis())
                })
            }
        }, 0, milliSeconds)
        timer = tempTimer
    }

    fun cancel() {
        isInterval = false
        timer?.cancel()
        timer = null
    }

    companion object {

        private const val TAG = "RxTimer"

        private var mRxTimer: RxTimer? = null

        @JvmStatic
        fun getInstance(): RxTimer {
            return mRxTimer ?: RxTimer().let {
                mRxTimer = it
                it
            }
        }
    }
}
