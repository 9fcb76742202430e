/*
 * Reports whether an image load succeeded or failed, with any exception.
 */
package cn.seldenia.legend.htool.helpers

interface ImgLoaderCallback {
    fun onSuccess()
    fun onError(ex: Exception?)
}
