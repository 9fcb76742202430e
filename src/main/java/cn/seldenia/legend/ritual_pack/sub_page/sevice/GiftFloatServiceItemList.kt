package cn.seldenia.legend.ritual_pack.sub_page.sevice

import com.google.gson.annotations.SerializedName

/**
 * A service row. id: "2" questions, "3" LINE, "5" WeChat, "4"/other copy the description;
 * a non-empty message shows the row's red dot.
 */
class GiftFloatServiceItemList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val images: String?,
    @SerializedName("message")
    var message: String?,
) {
    val isOnMessage: Boolean
        get() = !message.isNullOrEmpty()
}
