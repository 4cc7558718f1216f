/*
 * Holds the detail screen's expand toggle, flipped by changeExpand from the arrow's click
 * listener, and passes the billing provider's subscription flow through unchanged for the layout
 * binding.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo

import androidx.lifecycle.ViewModel
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import toothpick.ktp.KTP

class DetailedWeatherInfoViewModel : ViewModel() {
    private val _isExpand = MutableStateFlow(false)
    val isExpand: StateFlow<Boolean> = _isExpand

    val existSubscribe: StateFlow<Boolean> =
        KTP.openRootScope().getInstance<IBillingStateProvider>().existSubscribe

    fun changeExpand() {
        _isExpand.value = !_isExpand.value
    }
}
