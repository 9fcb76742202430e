package cn.seldenia.legend.auxiliary.google_pay.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The billing client for one app. Each call first makes sure the client is connected and gives
 * null when it cannot connect.
 */
class BillingHelper(activity: Activity, config: BillingClient.Builder.() -> Unit) {

    /** The purchase flow waiting for the PurchasesUpdatedListener. */
    private var pending: CancellableContinuation<PurchasesResult>? = null

    private val client = BillingClient.newBuilder(activity.applicationContext)
        .setListener { result, purchases ->
            pending?.also { pending = null }?.resume(PurchasesResult(result, purchases ?: emptyList()))
        }
        .apply(config)
        .build()

    private suspend fun connect(): Boolean = client.isReady || suspendCancellableCoroutine { c ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (c.isActive) c.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                if (c.isActive) c.resume(false)
            }
        })
    }

    suspend fun queryPurchases(type: String): PurchasesResult? = if (!connect()) null
    else client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())

    suspend fun queryProductDetails(productId: String, type: String): List<ProductDetails>? {
        if (!connect()) return null
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        return client.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        ).productDetailsList
    }

    /** Starts the purchase flow for the product; obfuscatedAccountId carries the order. */
    suspend fun purchase(
        activity: Activity,
        details: ProductDetails,
        offerToken: String?,
        isOfferPersonalized: Boolean,
        obfuscatedAccountId: String
    ): PurchaseInfo? {
        if (!connect()) return null
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            .apply { offerToken?.let { setOfferToken(it) } }.build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product))
            .setIsOfferPersonalized(isOfferPersonalized).setObfuscatedAccountId(obfuscatedAccountId).build()
        val result = suspendCancellableCoroutine { c ->
            pending = c
            val launch = client.launchBillingFlow(activity, params)
            if (launch.responseCode != BillingClient.BillingResponseCode.OK && pending === c) {
                pending = null
                c.resume(PurchasesResult(launch, emptyList()))
            }
        }
        return PurchaseInfo(result, details.productType)
    }

    suspend fun acknowledgePurchase(token: String) = if (!connect()) null
    else client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build())

    suspend fun consume(token: String) = if (!connect()) null
    else client.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(token).build())
}
