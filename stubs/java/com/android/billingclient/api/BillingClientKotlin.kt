// Stand-in for Google Play Billing's billing-ktx: the suspend calls and their result classes, over
// the in-memory BillingClient stand-in.
package com.android.billingclient.api

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.Store

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/** The owned purchases of the type. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(BillingResult(BillingResponseCode.OK), Store.owned.filter { it.productType == params.productType })

/** The details of the listed products on sale (an unknown product is left out). */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) = ProductDetailsResult(
    BillingResult(BillingResponseCode.OK),
    params.productList.mapNotNull { p -> Store.products[p.productId]?.takeIf { it.productType == p.productType } }
)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val purchase = Store.owned.firstOrNull { it.purchaseToken == params.purchaseToken }
        ?: return BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
    purchase.isAcknowledged = true
    return BillingResult(BillingResponseCode.OK)
}

/** Ends the ownership of the purchase, so that its product can be bought again. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams) = ConsumeResult(
    BillingResult(if (Store.owned.removeAll { it.purchaseToken == params.purchaseToken }) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
    params.purchaseToken
)
