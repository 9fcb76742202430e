package cn.seldenia.legend.ritual_pack.sub_page.sevice

import com.google.gson.annotations.SerializedName

/** The service page (/serviceMainList): its rows and the header image. */
class GiftFloatServiceList(
    @SerializedName("list")
    val list: List<GiftFloatServiceItemList>?,
    @SerializedName("banner")
    val banner: String?,
)
