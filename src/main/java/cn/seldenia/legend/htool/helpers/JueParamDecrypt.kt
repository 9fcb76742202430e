package cn.seldenia.legend.htool.helpers

/**
 * Turns request params into what is posted. This base sends them as they are (a null value as
 * ""); GameParamDecrypt encrypts them.
 */
open class JueParamDecrypt {

    open fun onEncrypt(url: String, param: Map<String, Any?>): Map<String, Any> =
        param.mapValues { it.value ?: "" }

    /** A key: the tag inside a random label of getSource() characters. */
    open fun generateKey(tag: String): String = getSource().shuffled().take(4).joinToString("") + tag

    fun getSource() = "abcdefghijklmnopqrstuvwxyz0123456789".toList()
}
