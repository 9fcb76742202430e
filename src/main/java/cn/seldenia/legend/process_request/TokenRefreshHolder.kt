/*
 * Lazily created shared holder of two flags. isRefreshToken marks a finished refresh and
 * toRefreshToken a pending one. toRefreshToken starts true, so the first logged-in check calls
 * /token.
 */
package cn.seldenia.legend.process_request

internal class TokenRefreshHolder private constructor() {

    var isRefreshToken: Boolean = false

    var toRefreshToken = true


    companion object {
        private var instance: TokenRefreshHolder? = null

        val ins: TokenRefreshHolder
            get() = instance ?: TokenRefreshHolder().run {
                instance = this
                this
            }

    }

}
