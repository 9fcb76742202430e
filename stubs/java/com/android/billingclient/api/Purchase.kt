// Stand-in for Google Play Billing's Purchase, ProductDetails and AccountIdentifiers (plain data
// made by the in-memory BillingClient stand-in).
package com.android.billingclient.api

import com.google.gson.Gson

class Purchase internal constructor(
    val orderId: String?,
    val packageName: String,
    productId: String,
    internal val productType: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: Int,
    isAcknowledged: Boolean,
    val accountIdentifiers: AccountIdentifiers?
) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    var isAcknowledged = isAcknowledged
        internal set

    val products: List<String> = listOf(productId)

    @Deprecated("use products")
    val skus = ArrayList(products)

    val signature = ""

    /**
     * Rebuilt from the fields with Gson on each read; Play Billing returns the JSON it received
     * from Google Play.
     */
    val originalJson: String
        get() = Gson().toJson(
            mapOf(
                "orderId" to orderId, "packageName" to packageName, "productId" to products[0],
                "purchaseTime" to purchaseTime, "purchaseState" to purchaseState, "purchaseToken" to purchaseToken,
                "obfuscatedAccountId" to accountIdentifiers?.obfuscatedAccountId, "acknowledged" to isAcknowledged
            )
        )
}

class AccountIdentifiers(val obfuscatedAccountId: String?)

class ProductDetails internal constructor(val productId: String, val productType: String)
