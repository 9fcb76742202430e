/*
 * Lists the display states a state layout can be in, including None.
 */
package cn.seldenia.legend.htool.views.statelayout

enum class State {
    None, Loading, Content, Empty, Error
}
