/*
 * Reads the unit and display settings once, when the view model is built, and exposes each as a
 * StateFlow. Nothing writes these flows, so they keep those first values; a settings change is
 * seen only by a new instance.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.nestedview

import androidx.lifecycle.ViewModel
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import toothpick.ktp.KTP

class NestedDetailedWeatherViewModel : ViewModel() {
    private val settings = KTP.openRootScope().getInstance<AppPrefsRepository>().prefWithBlockedUI()

    val showTempInCelsius: StateFlow<Boolean> = MutableStateFlow(settings.tempInCelsius())
    val showWindMPerSecond: StateFlow<Boolean> = MutableStateFlow(settings.windMPerSecond())
    val showPressureInMM: StateFlow<Boolean> = MutableStateFlow(settings.pressureInMM())
    val showThunderstorm: StateFlow<Boolean> = MutableStateFlow(settings.showThunderstorm)
    val showCloudiness: StateFlow<Boolean> = MutableStateFlow(settings.showCloudiness)
}
