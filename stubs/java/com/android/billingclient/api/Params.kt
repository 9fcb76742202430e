// Stand-in for Google Play Billing's request params (QueryPurchasesParams, QueryProductDetailsParams,
// BillingFlowParams, AcknowledgePurchaseParams, ConsumeParams) with their builders.
package com.android.billingclient.api

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        /**
         * An unset type gives INAPP here; Play Billing's build throws instead.
         */
        private var type = BillingClient.ProductType.INAPP
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            /**
             * An unset id builds as an empty string and an unset type as INAPP here; Play
             * Billing's build throws for either.
             */
            private var id = ""
            private var type = BillingClient.ProductType.INAPP
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        /**
         * An empty list builds here; Play Billing rejects an empty product list.
         */
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val obfuscatedAccountId: String?,
    val isOfferPersonalized: Boolean
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { offerToken = token }
            fun build() = ProductDetailsParams(details!!, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = listOf<ProductDetailsParams>()
        private var accountId: String? = null
        private var personalized = false
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun setObfuscatedAccountId(id: String) = apply { accountId = id }
        fun setIsOfferPersonalized(personalized: Boolean) = apply { this.personalized = personalized }
        fun build() = BillingFlowParams(list, accountId, personalized)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        /**
         * An unset token builds here; Play Billing's build throws without one.
         */
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
