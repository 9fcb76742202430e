/*
 * Gson-mapped menu button entry: an id, with id constants in the companion, and an isHide flag.
 */
package cn.seldenia.legend.htool.helpers

import com.google.gson.annotations.SerializedName

data class MenuButtonConfig(@SerializedName("id") var id: Int, @SerializedName("isHide") var isHide: Int = -1) {
    companion object {
        const val gift_bag = 1
        const val server = 2
        const val Charged = 3
        const val profile = 4
        const val squarer = 100
    }

    //是否隐藏
    fun isOnHide(): Boolean {
        // Only 1 hides; the default -1 and any other value, such as 0, mean shown.
        return isHide == 1
    }
}
