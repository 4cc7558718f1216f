/*
 * Billing contract for the UI: subscription state and product details as state flows, plus a call
 * to start a purchase.
 */
package com.sydeBex.meteoScope.network.billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.StateFlow

interface IBillingStateProvider {
    val existSubscribe: StateFlow<Boolean>
    val productDetails: StateFlow<List<ProductDetails>?>

    fun launchBilling(activity: Activity, productDetails: ProductDetails)
}
