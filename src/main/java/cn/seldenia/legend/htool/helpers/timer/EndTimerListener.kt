/*
 * A single callback that TimerDelegate invokes on the main thread when counting ends.
 */
package cn.seldenia.legend.htool.helpers.timer

/**
 * 描述:计时器计时结束回调
 */
interface EndTimerListener {
    fun onTheEnd()
}
