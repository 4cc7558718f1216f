/*
 * Tracks whether the user holds a Google Play subscription and lets the UI buy one of the three
 * products in PRODUCT_IDS. The constructor builds a BillingClient and connects; once setup reports
 * OK, it loads product details into productDetails and queries owned subscriptions. Both that
 * query and the purchase listener feed onPurchases, which acknowledges new purchases and sets
 * existSubscribe. launchBilling starts the purchase flow for a product's first offer.
 */
package com.sydeBex.meteoScope.network.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BillingStateProvider(context: Context) : IBillingStateProvider {

    /**
     * Starts false and changes only after an OK purchase result, so until then the UI sees no
     * subscription.
     */
    private val _existSubscribe = MutableStateFlow(false)
    override val existSubscribe: StateFlow<Boolean> = _existSubscribe

    /**
     * Null until an OK details reply arrives; a failed query keeps the last value.
     */
    private val _productDetails = MutableStateFlow<List<ProductDetails>?>(null)
    override val productDetails: StateFlow<List<ProductDetails>?> = _productDetails

    private val billingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchases(result, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A non-OK setup result skips both queries and leaves both flows at their starting
                // values.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryProducts() {
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                _productDetails.value = details
            }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, purchases -> onPurchases(result, purchases) }
    }

    private fun onPurchases(result: BillingResult, purchases: List<Purchase>?) {
        // An error or a null list returns before any change, so a failed query never clears a
        // known subscription.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return
        }
        // Pending purchases are not counted. For purchases [PURCHASED and acknowledged, PENDING],
        // bought has one item, nothing is acknowledged and existSubscribe becomes true.
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        bought.filter { !it.isAcknowledged }.forEach {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            ) {}
        }
        // Set from this call's list alone, so an OK list with no purchased item turns it false.
        _existSubscribe.value = bought.isNotEmpty()
    }

    override fun launchBilling(activity: Activity, productDetails: ProductDetails) {
        // A product with no subscription offers, whether null or empty, returns without launching
        // anything.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // The outcome reaches onPurchases through the client listener, not through this call's
        // return value.
        billingClient.launchBillingFlow(activity, params)
    }

    companion object {
        const val MONTH = "no_ads_month"
        const val THREE_MONTHS = "no_ads_3_months"
        const val YEAR = "no_ads_year"
        val PRODUCT_IDS = listOf(MONTH, THREE_MONTHS, YEAR)
    }
}
