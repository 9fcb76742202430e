/*
 * Holds one Adjust mapping from an event name to its token, read and written through Gson.
 */
package cn.seldenia.legend.auxiliary.af_support

import com.google.gson.annotations.SerializedName

data class AdjustTokenBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("token")
    val token: String
) {
    override fun toString(): String {
        return "AdjustTokenBean(name='$name', token='$token')"
    }
}
