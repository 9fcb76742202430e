/*
 * Lists timer units; Second is the only constant defined.
 */
package cn.seldenia.legend.htool.helpers.timer

enum class TimerUnit {
    Second
}
