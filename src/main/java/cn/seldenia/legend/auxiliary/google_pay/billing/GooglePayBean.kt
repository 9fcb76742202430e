/*
 * Builds the payload sent for a payment: a user id, a token, an order number and a JSON string of
 * purchase details. capture walks the purchase list in order. It asks GooglePayHelper to
 * acknowledge each purchased item that is not yet acknowledged, then turns each one into a
 * GooglePayBeanExtra. The resulting list is stored as JSON in allData. toMap then turns the whole
 * bean into a key/value map.
 */
package cn.seldenia.legend.auxiliary.google_pay.billing

import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

data class GooglePayBean(
    @SerializedName("uid") val uid: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("orderno") val orderNo: String = "",
    @SerializedName("allData") var allData: String = ""
) {

    fun capture(mLs: List<Purchase>): GooglePayBean {
        val googlePayBeanExtras = mutableListOf<GooglePayBeanExtra>()
        mLs.forEach { purchase ->
            if (purchase.isPurchased()) {
                // 对尚未确认的订单进行确认
                if (!purchase.isAcknowledged) {
                    // The acknowledgement request goes out as each purchase is reached, so it is
                    // already sent even if a later purchase stops the loop.
                    GooglePayHelper.getInstance().toAcknowledge(purchase.purchaseToken)
                }
                googlePayBeanExtras.add(
                    GooglePayBeanExtra(
                        orderId = purchase.orderId ?: "",
                        mPackageName = purchase.packageName,
                        skusStr = if (purchase.skus.isEmpty()) "" else purchase.skus[0], //取第一个,或者留 ""
                        mPurchaseTime = "${purchase.purchaseTime}",
                        mPurchaseToken = purchase.purchaseToken,
                        mDeveloperPayload = purchase.accountIdentifiers?.obfuscatedAccountId
                            ?: "",
                        mOriginalJson = purchase.originalJson,
                        mPurchaseState = "${purchase.purchaseState}",
                        mSignature = purchase.signature
                    )
                )
            } else {
                // Stopping at the first purchase that is not purchased drops every extra collected
                // so far, and allData keeps its earlier value.
                return this
            }
        }
        // With an empty input list, allData is left as it was rather than set to an empty array.
        if (googlePayBeanExtras.isNotEmpty()) {
            allData = GsonUtils.toJson(googlePayBeanExtras)
        }
        return this
    }

    fun toMap(): Map<String, Any> {
        val json = GsonUtils.toJson(this)
        // The map keys are the SerializedName values (uid, token, orderno, allData), not the
        // property names.
        val map = GsonUtils.fromJson(json, Map::class.java) as Map<String, Any>
        return map
    }
}
