package cn.seldenia.legend.process_request

/**
 * Lazily created singleton that holds the token-refresh flags shared by LoongRequest and
 * onRefreshToken.
 */
internal class Hole private constructor() {

    var isRefreshToken: Boolean = false

    var toRefreshToken = true


    companion object {
        private var instance: Hole? = null

        val ins: Hole
            get() = instance ?: Hole().run {
                instance = this
                this
            }

    }

}
