/*
 * Gson-mapped record of one purchase's token, states, product, price, currency and message, each
 * field read from the JSON key of the same name.
 */
package cn.seldenia.legend.auxiliary.google_pay.helper

import com.google.gson.annotations.SerializedName

data class CallBackBean(
    @SerializedName("purchaseToken")
    val purchaseToken: String?,
    @SerializedName("purchaseState")
    val purchaseState: Int,
    @SerializedName("acknowledgementState")
    val acknowledgementState: Int,
    /**
     * 0:尚未被消耗，1：已被消耗
     */
    @SerializedName("consumptionState")
    val consumptionState: Int,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("currencyUnit")
    val currencyUnit: String?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("order")
    var order: String = ""
)
