/*
 * Holds one purchase's details as strings. When Gson writes the list into GooglePayBean.allData,
 * the SerializedName keys become the JSON field names.
 */
package cn.seldenia.legend.auxiliary.google_pay.billing

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so other code can only build and serialize this class, and every field
 * defaults to an empty string.
 */
data class GooglePayBeanExtra(
    @SerializedName("OrderId")
    private val orderId: String = "",
    @SerializedName("PackageName")
    private val mPackageName: String = "",
    @SerializedName("Sku")
    private val skusStr: String = "",
    @SerializedName("PurchaseTime")
    private val mPurchaseTime: String = "",
    @SerializedName("PurchaseToken")
    private val mPurchaseToken: String = "",

    @SerializedName("DeveloperPayload")
    private val mDeveloperPayload: String = "",
    @SerializedName("OriginalJson")
    private val mOriginalJson: String = "",
    @SerializedName("PurchaseState")
    private val mPurchaseState: String = "",
    @SerializedName("Signature")
    private val mSignature: String = ""
)
