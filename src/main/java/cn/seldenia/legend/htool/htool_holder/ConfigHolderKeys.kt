/*
 * Lists the keys under which ConfigHolder stores its settings, one constant per stored value.
 */
package cn.seldenia.legend.htool.htool_holder

enum class ConfigHolderKeys {
    CONFIG_READY,
    GameId,
    GameKey,
    GameBaseUrlCrypt, GameBaseUrl, GameLoadingLayout, GameRequestWaiting, GameApiUrl,
    GameBackground, GameMsgRead, ApiInterceptor, COOKIEJAR, InitReFreshToken,ReFreshTokenOver
}
