/*
 * Receives each tick's value in whole seconds from TimerDelegate, on the main thread.
 */
package cn.seldenia.legend.htool.helpers.timer

/**
 * 描述:计时器接口
 */
interface ITimerListener {
    fun onTimer(counter: Long)
}
