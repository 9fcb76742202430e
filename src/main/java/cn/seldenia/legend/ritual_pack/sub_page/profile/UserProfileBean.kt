/*
 * Gson model of the user profile response, with JSON keys matching the property names. Only list
 * is nullable, and upData still falls back on every field.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile

import com.google.gson.annotations.SerializedName

data class UserProfileBean(
  @SerializedName("userAvatarImages")
  val userAvatarImages: String,
  @SerializedName("systemMessageImages")
  val systemMessageImages: String,
  @SerializedName("messageNum")
  val messageNum: Int,
  @SerializedName("backgroundImages")
  val backgroundImages: String,
  @SerializedName("nick")
  val nick: String,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("money")
  val money: String,
  @SerializedName("uid")
  val uid: String,
  @SerializedName("list")
  val list: List<UserProfileFun>? = null,
)
