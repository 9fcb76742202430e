package cn.seldenia.legend.htool.helpers

import com.google.gson.annotations.SerializedName

/**
 * In MenuButtonReadStatusWrapper.toMap, id becomes the key and isMessage the value, both as text.
 */
data class MenuButtonReadStatus(@SerializedName("id") var id: Int, @SerializedName("isMessage") var isMessage: Int)
