/*
 * Gson model of a contact entry: images, name and description, each read from its own JSON key.
 */
package cn.seldenia.legend.check_in.view_panel

import com.google.gson.annotations.SerializedName

data class ContactSeverBean(
    @SerializedName("images")
    val images: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
