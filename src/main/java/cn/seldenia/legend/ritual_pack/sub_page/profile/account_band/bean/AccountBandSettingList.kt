package cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean

import com.google.gson.annotations.SerializedName

/**
 * A bindable account (id "3" Google, "4" mobile). isLogin "1": a tap binds and the logIn icon
 * shows; otherwise a tap unbinds and the noLogin icon shows.
 */
class AccountBandSettingList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("isLogin")
    private val mIsLogin: String?,
    @SerializedName("logIn")
    val logIn: String,
    @SerializedName("noLogin")
    val noLogin: String?,
) {
    fun isLogin(): String? = mIsLogin
}
