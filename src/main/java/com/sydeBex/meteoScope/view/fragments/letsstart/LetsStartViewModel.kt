/*
 * Drives the first-run screen: it turns coordinates into a sorted list of nearby-city display
 * items and loads weather for the city picked from it. Both calls share one progress flag and one
 * error channel; a successful weather load is signalled once through weatherLoaded, which the
 * fragment turns into navigation.
 */
package com.sydeBex.meteoScope.view.fragments.letsstart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydeBex.meteoScope.model.NearbyLocationData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ServerApiRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import java.util.Locale

// Distances are asked and shown in kilometres
const val NEARBY_UNITS = "km"

/**
 * Builds a display item from a nearby result, formatting the distance with one decimal in the
 * default locale: 3.46 becomes "3.5", or "3,5" in a locale with a decimal comma.
 */
fun NearbyLocationData.toNearbyLocationItemModel() = NearbyLocationItemModel(
    autocompleteCity.id,
    autocompleteCity.firstName,
    autocompleteCity.secondName,
    String.format(Locale.getDefault(), "%.1f", distanceTo)
)

class LetsStartViewModel : ViewModel() {
    private val repository = KTP.openRootScope().getInstance<ServerApiRepository>()

    // Set true after the first successful nearby search and never set back to false here.
    private val _locationsRecommendationVisible = MutableStateFlow(false)
    val locationsRecommendationVisible: StateFlow<Boolean> = _locationsRecommendationVisible

    private val _locationsProgressBarVisible = MutableStateFlow(false)
    val locationsProgressBarVisible: StateFlow<Boolean> = _locationsProgressBarVisible

    private val _nearbyLocations = MutableStateFlow<List<NearbyLocationItemModel>>(listOf())
    val nearbyLocations: StateFlow<List<NearbyLocationItemModel>> = _nearbyLocations

    private val _serverError = Channel<ApiResult>(Channel.BUFFERED)
    val serverError: Flow<ApiResult> = _serverError.receiveAsFlow()

    private val _weatherLoaded = Channel<Unit>(Channel.BUFFERED)
    val weatherLoaded: Flow<Unit> = _weatherLoaded.receiveAsFlow()

    fun loadNearbyLocations(latitude: Double, longitude: Double, locale: String) {
        viewModelScope.launch {
            _locationsProgressBarVisible.value = true
            repository.nearbyLocation("$latitude,$longitude", locale, NEARBY_UNITS).collect { result ->
                if (result is ApiResult.Success) {
                    // A null list counts as empty; items are sorted by distanceTo ascending, so
                    // the nearest city is listed first.
                    @Suppress("UNCHECKED_CAST")
                    val locations = result.data as List<NearbyLocationData>? ?: listOf()
                    _nearbyLocations.value = locations
                        .sortedBy { it.distanceTo }
                        .map { it.toNearbyLocationItemModel() }
                    _locationsRecommendationVisible.value = true
                } else {
                    _serverError.send(result)
                }
                // Cleared after each emitted result, success or error.
                _locationsProgressBarVisible.value = false
            }
        }
    }

    // The city answered is stored as the single selected one
    fun loadWeather(cityId: String, locale: String) {
        viewModelScope.launch {
            _locationsProgressBarVisible.value = true
            // The progress flag is cleared before the event is sent, so the bar is gone when the
            // fragment navigates or shows the error.
            val result = repository.fetchWeatherFromServer(cityId, locale)
            _locationsProgressBarVisible.value = false
            if (result is ApiResult.Success) {
                _weatherLoaded.send(Unit)
            } else {
                _serverError.send(result)
            }
        }
    }
}
