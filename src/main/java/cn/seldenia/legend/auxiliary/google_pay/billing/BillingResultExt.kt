/*
 * Null-safe checks on a billing response code and on a purchase's state. Each returns false when
 * the receiver or its billing result is null.
 */
package cn.seldenia.legend.auxiliary.google_pay.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

fun PurchasesResult?.isSuccess() =
    this?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK

fun PurchasesResult?.isCancel() =
    this?.billingResult?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED

fun PurchasesResult?.isErrorOwned() =
    this?.billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

fun PurchasesResult?.isErrorNotOwned() =
    this?.billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED

/**
 * Only the PURCHASED state counts, so pending or unspecified purchases give false.
 */
fun Purchase?.isPurchased() = this?.purchaseState == Purchase.PurchaseState.PURCHASED
