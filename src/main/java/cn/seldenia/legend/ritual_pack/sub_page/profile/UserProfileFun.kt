package cn.seldenia.legend.ritual_pack.sub_page.profile

import com.google.gson.annotations.SerializedName

/**
 * One entry of the profile's list. Its id is compared with the companion's string codes, which
 * identify the settings actions.
 */
data class UserProfileFun(
  @SerializedName("id")
  val id: String,
  @SerializedName("images")
  val images: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("description")
  var description: String,
) {
  /**
   * The codes are strings, not ints, so they must be compared with id as text.
   */
  companion object {
    const val ACCOUNT_SETTING = "1"
    const val PASSWORD_SETTING = "2"
    const val ACCOUNT_BAND_SETTING = "3"
    const val CONTACT_SERVICE_SETTING = "4"
    const val ACache_SETTING = "5"
    const val Account_Delete = "6"
  }
}
