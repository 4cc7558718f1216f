/*
 * Passes the billing provider's subscription state and product list straight to the premium
 * screen, and forwards a purchase to the provider together with the activity that launches the
 * billing flow.
 */
package com.sydeBex.meteoScope.view.fragments.settings.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import kotlinx.coroutines.flow.StateFlow
import toothpick.ktp.KTP

class PremiumViewModel : ViewModel() {
    private val billingStateProvider = KTP.openRootScope().getInstance<IBillingStateProvider>()

    val existSubscribe: StateFlow<Boolean> = billingStateProvider.existSubscribe
    val productDetails: StateFlow<List<ProductDetails>?> = billingStateProvider.productDetails

    fun buy(activity: Activity, productDetails: ProductDetails) {
        billingStateProvider.launchBilling(activity, productDetails)
    }
}
