package cn.seldenia.legend.htool.views.bubble

/**
 * Where the bubble's arrow sits; value matches the bl_arrowDirection attr enum.
 */
enum class ArrowDirection(val value: Int) {
    LEFT(0), RIGHT(1), TOP(2), BOTTOM(3),
    LEFT_CENTER(4), RIGHT_CENTER(5), TOP_CENTER(6), BOTTOM_CENTER(7),
    TOP_RIGHT(8), BOTTOM_RIGHT(9);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): ArrowDirection? = values().firstOrNull { it.value == value }
    }
}
