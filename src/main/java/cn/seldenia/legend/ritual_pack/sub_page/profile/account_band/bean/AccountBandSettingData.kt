package cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean

import com.google.gson.annotations.SerializedName

/** The account binding page (/accountList): the bindable accounts and the questions under them. */
class AccountBandSettingData(
    @SerializedName("list")
    val list: List<AccountBandSettingList>?,
    @SerializedName("questionList")
    val questionList: List<AccountBandSettingQuestion>?,
)
