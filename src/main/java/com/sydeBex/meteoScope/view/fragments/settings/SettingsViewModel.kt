/*
 * Backs the settings screen. It passes on the billing provider's product list and keeps two
 * display toggles as StateFlows, each seeded from the stored settings. Each update sets its flow
 * at once, so the UI reacts, and then writes the same change to the preferences store in the
 * background.
 */
package com.sydeBex.meteoScope.view.fragments.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import toothpick.ktp.KTP

class SettingsViewModel : ViewModel() {
    private val appPrefs = KTP.openRootScope().getInstance<AppPrefsRepository>()

    /**
     * Reads the settings anew through prefWithBlockedUI on each call, so it reflects the store at
     * the moment of the call.
     */
    fun settings(): AppSettings = appPrefs.prefWithBlockedUI()

    val productDetails: StateFlow<List<ProductDetails>?> =
        KTP.openRootScope().getInstance<IBillingStateProvider>().productDetails

    /**
     * Seeded once when the view model is built, so later changes that reach the store from
     * elsewhere don't show up in this flow.
     */
    private val _showCloudiness = MutableStateFlow(settings().showCloudiness)
    val showCloudiness: StateFlow<Boolean> = _showCloudiness

    private val _showThunderstorm = MutableStateFlow(settings().showThunderstorm)
    val showThunderstorm: StateFlow<Boolean> = _showThunderstorm

    fun updateShowCloudiness(value: Boolean) {
        _showCloudiness.value = value
        updateSettings { it.copy(showCloudiness = value) }
    }

    fun updateShowThunderstorm(value: Boolean) {
        _showThunderstorm.value = value
        updateSettings { it.copy(showThunderstorm = value) }
    }

    /**
     * The write is launched in viewModelScope, so it completes after this returns and is cancelled
     * if the view model is cleared first; the transform gets the current stored settings, so it
     * should change only its own field.
     */
    fun updateSettings(transform: (AppSettings) -> AppSettings) {
        viewModelScope.launch {
            appPrefs.prefsStore().updateData { transform(it) }
        }
    }
}
