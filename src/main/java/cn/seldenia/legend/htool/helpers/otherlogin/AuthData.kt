/*
 * Holds four strings for Gson, under their own names, and for Java serialization. Only mEvent is
 * mutable, and it defaults to empty.
 */
package cn.seldenia.legend.htool.helpers.otherlogin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthData (
  @SerializedName("mType")
  val mType: String,

  @SerializedName("mOpenID")
  val mOpenID: String,

  @SerializedName("mEvent")
  var mEvent: String = "",

  @SerializedName("mNickName")
  val mNickName: String,
): Serializable
