/*
 * Callback that signals a loading state and delivers a list of strings.
 */
package cn.seldenia.legend.auxiliary.view

interface FileVideoViewCallBack {

    fun onShowLoading()

    fun onResult(ls: List<String>)
}
