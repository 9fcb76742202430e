/*
 * Counts in one-second steps on a background Timer and reports each step, as elapsed or remaining
 * seconds, to listeners on the main thread. Configure it with the chained setters, then call
 * startTimer. The run ends once the count passes the duration. stopTimer then clears the timer and
 * every setting, so a reused instance must be configured again.
 */
package cn.seldenia.legend.htool.helpers.timer

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.Timer
import java.util.TimerTask

/**
 * 描述:计时器
 */
class TimerDelegate private constructor() {

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var mCounter = 0L  // 计时器的数值
    private var delay = 0L  // 延迟启动时间
    private var mDuration = 0L  // 时长(毫秒)
    private var isOnCountDown = false  // 是否是倒计时
    private var mITimerListener: ITimerListener? = null
    private var mEndTimerListener: EndTimerListener? = null  // 计时结束回调

    companion object {

        const val COUNT_DOWN_INTERVAL = 1000L  // 时间间隔

        fun newInstance(): TimerDelegate {
            return TimerDelegate()
        }
    }

    fun startTimer() {
        if (timer != null) {
            return
        }
        timer = Timer(TimerDelegate::class.java.name)
        val task = object : TimerTask() {
            override fun run() {
                // The counter rises before the check. With setDuration(3), count-up reports 1, 2,
                // 3 and countdown reports 2, 1, 0. The fourth tick (4000 > 3000) ends the run.
                // With no duration set, the run ends on the first tick.
                mCounter += COUNT_DOWN_INTERVAL
                if (mCounter > mDuration) {
                    onTheEnd()
                    return
                }

                var counter: Long = if (isOnCountDown) mDuration - mCounter else mCounter
                counter /= 1000

                onTimer(counter)
            }
        }
        timerTask = task
        timer?.schedule(task, delay, COUNT_DOWN_INTERVAL)
    }

    private fun onTheEnd() {
        // Listeners run on the main thread. The end listener fires before stopTimer clears it.
        ArchTaskExecutor.getMainThreadExecutor().execute {
            mEndTimerListener?.onTheEnd()
            stopTimer()
        }
    }

    private fun onTimer(counter: Long) {
        ArchTaskExecutor.getMainThreadExecutor().execute {
            mITimerListener?.onTimer(counter)
        }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        mCounter = 0L
        delay = 0L
        mDuration = 0L
        isOnCountDown = false
        mITimerListener = null
        mEndTimerListener = null
    }

    fun setTimerListener(mITimerListener: ITimerListener?): TimerDelegate {
        this.mITimerListener = mITimerListener
        return this
    }

    fun setDuration(duration: Long): TimerDelegate {
        // Takes seconds and stores milliseconds, so 3 becomes 3000.
        mDuration = duration * 1000
        return this
    }

    fun setIsCountDown(isCountDown: Boolean): TimerDelegate {
        isOnCountDown = isCountDown
        return this
    }

    fun setEndTimerListener(mEndTimerListener: EndTimerListener?): TimerDelegate {
        this.mEndTimerListener = mEndTimerListener
        return this
    }
}
