/*
 * Result values that MediaTyp.read passes to its callback.
 */
package cn.seldenia.legend.htool.helpers

/**
 * 媒体类型枚举
 */
enum class MediaTypEnum {
    GIF,
    NORMAL
}
