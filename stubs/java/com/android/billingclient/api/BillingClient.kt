// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (no Play service
// here): an in-memory store. A product exists once a test adds it with Store.addProduct; a purchase
// ends USER_CANCELED (unpaid) unless a test called Store.setNextPurchasePaid(true) first.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.UUID

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    @Deprecated("use ProductType")
    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    /**
     * build here accepts a missing listener and ignores enablePendingPurchases; Play Billing's
     * build throws when either is left out.
     */
    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, listener)
    }

    /** The products on sale and the purchases owned (not yet consumed), for every client. */
    object Store {
        internal val products = LinkedHashMap<String, ProductDetails>()
        internal val owned = mutableListOf<Purchase>()
        private var nextPaid = false

        @JvmStatic
        @JvmOverloads
        fun addProduct(productId: String, productType: String = ProductType.INAPP) {
            products[productId] = ProductDetails(productId, productType)
        }

        /** Whether the next purchase flow ends paid (it ends unpaid otherwise). */
        @JvmStatic
        fun setNextPurchasePaid(paid: Boolean) {
            nextPaid = paid
        }

        internal fun takePaid() = nextPaid.also { nextPaid = false }
    }

    var isReady = false
        private set

    /**
     * Reports OK on the calling thread before returning, unlike Play Billing's asynchronous setup;
     * this stub never calls onBillingServiceDisconnected.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** Runs the purchase at once and reports it to the PurchasesUpdatedListener. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?.takeIf { Store.products.containsKey(it.productId) }
            ?: return BillingResult(BillingResponseCode.ITEM_UNAVAILABLE)
        val code = when {
            Store.owned.any { product.productId in it.products } -> BillingResponseCode.ITEM_ALREADY_OWNED
            !Store.takePaid() -> BillingResponseCode.USER_CANCELED
            else -> BillingResponseCode.OK
        }
        val purchase = if (code != BillingResponseCode.OK) null else Purchase(
            "GPA.${UUID.randomUUID()}", context.packageName, product.productId, product.productType,
            System.currentTimeMillis(), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED,
            false, AccountIdentifiers(params.obfuscatedAccountId)
        ).also { Store.owned.add(it) }
        // The listener runs before launchBillingFlow returns; in Play Billing it runs later, once
        // the purchase screen closes.
        listener?.onPurchasesUpdated(BillingResult(code), purchase?.let { listOf(it) })
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}
