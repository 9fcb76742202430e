/*
 * A question shown on the account binding page; title and description are both nullable.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean

import com.google.gson.annotations.SerializedName

class AccountBandSettingQuestion(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
