/*
 * Backs the city list screen: it searches cities for the autocomplete adapter, loads weather for a
 * chosen city, selects or deletes saved cities through the repository, and loads nearby places
 * from coordinates. The saved-city adapter is fed by a collection started in init, so changes made
 * by addCity or onCityClick reach it with no further call. Lasting screen state lives in
 * StateFlows, while one-off events go through buffered channels and each is delivered once, to one
 * collector.
 */
package com.sydeBex.meteoScope.view.fragments.citylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydeBex.meteoScope.model.AutocompleteCity
import com.sydeBex.meteoScope.model.NearbyLocationData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.view.fragments.letsstart.NEARBY_UNITS
import com.sydeBex.meteoScope.view.fragments.letsstart.NearbyLocationItemModel
import com.sydeBex.meteoScope.view.fragments.letsstart.toNearbyLocationItemModel
import com.sydeBex.meteoScope.view.utils.AnalyticsFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import toothpick.ktp.KTP

class CityListViewModel : ViewModel() {
    private val repository = KTP.openRootScope().getInstance<ServerApiRepository>()

    /**
     * Both adapters are created once per view model and these flows never get a new value, so a
     * view recreated on rotation reattaches the same adapter with its data.
     */
    val cityAutoCompleteAdapter: StateFlow<CityAutoCompleteAdapter> =
        MutableStateFlow(CityAutoCompleteAdapter())

    val cityListAdapter: StateFlow<CityListViewAdapter> = MutableStateFlow(CityListViewAdapter(this))

    private val _searchNearModeEnabled = MutableStateFlow(false)
    val searchNearModeEnabled: StateFlow<Boolean> = _searchNearModeEnabled

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = _showProgress

    private val _showLocationsProgress = MutableStateFlow(false)
    val showLocationsProgress: StateFlow<Boolean> = _showLocationsProgress

    private val _editModeEnabled = MutableStateFlow(false)
    val editModeEnabled: StateFlow<Boolean> = _editModeEnabled

    private val _nearbyLocations = MutableStateFlow<List<NearbyLocationItemModel>>(listOf())
    val nearbyLocations: StateFlow<List<NearbyLocationItemModel>> = _nearbyLocations

    /**
     * Sends to a buffered channel made while the screen is stopped wait in the buffer until
     * collection resumes, and trySend does not suspend.
     */
    private val _locationRequested = Channel<Unit>(Channel.BUFFERED)
    val locationRequested: Flow<Unit> = _locationRequested.receiveAsFlow()

    private val _serverError = Channel<ApiResult>(Channel.BUFFERED)
    val serverError: Flow<ApiResult> = _serverError.receiveAsFlow()

    private val _cityAdded = Channel<Unit>(Channel.BUFFERED)
    val cityAdded: Flow<Unit> = _cityAdded.receiveAsFlow()

    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            // Each emission replaces the adapter's whole list with a mutable copy; this collection
            // lasts until the view model is cleared.
            repository.observeCityItems().collect {
                cityListAdapter.value.setData(it.toMutableList())
            }
        }
    }

    fun searchCity(query: String, locale: String) {
        AnalyticsFields.didAnySearchInCityList = true
        // Cancelling the previous search stops its collection, so results of an older, slower
        // query cannot replace those of the latest one in the autocomplete list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _showProgress.value = true
            repository.getCities(query, locale).collect { result ->
                if (result is ApiResult.Success) {
                    @Suppress("UNCHECKED_CAST")
                    cityAutoCompleteAdapter.value.setData(result.data as List<AutocompleteCity>?)
                } else {
                    _serverError.send(result)
                }
                _showProgress.value = false
            }
        }
    }

    // Loads the city's weather; the repository stores the city as the selected one
    fun addCity(cityId: String, locale: String) {
        AnalyticsFields.selectedCityInCityList = true
        viewModelScope.launch {
            _showProgress.value = true
            // Suspends until the server answers; the progress flag brackets only this call, so it
            // is already cleared when either event is sent.
            val result = repository.fetchWeatherFromServer(cityId, locale)
            _showProgress.value = false
            if (result is ApiResult.Success) {
                _cityAdded.send(Unit)
            } else {
                _serverError.send(result)
            }
        }
    }

    fun onCityClick(id: String, selected: Boolean) {
        // A click on the already selected city does nothing, in edit mode too, so the selected
        // city cannot be deleted from here.
        if (selected) return
        viewModelScope.launch {
            if (_editModeEnabled.value) {
                repository.deleteCity(id)
            } else {
                AnalyticsFields.selectedCityInCityList = true
                repository.selectCity(id)
            }
        }
    }

    fun onEditClick() {
        _editModeEnabled.value = !_editModeEnabled.value
    }

    fun onLocationClick(searchNearModeEnabled: Boolean) {
        // The argument is the mode the caller sees now, and the new mode is its inverse: called
        // with false, the mode becomes true and a location request is emitted; called with true,
        // the mode turns off and nothing is sent.
        _searchNearModeEnabled.value = !searchNearModeEnabled
        if (!searchNearModeEnabled) {
            AnalyticsFields.useNearbyLocationInCityList = true
            _locationRequested.trySend(Unit)
        }
    }

    fun loadNearbyLocations(latitude: Double, longitude: Double, locale: String) {
        viewModelScope.launch {
            _showLocationsProgress.value = true
            // Coordinates go out as one string, e.g. 52.5 and 13.4 become "52.5,13.4".
            repository.nearbyLocation("$latitude,$longitude", locale, NEARBY_UNITS).collect { result ->
                if (result is ApiResult.Success) {
                    // A null list counts as empty; the rest is sorted by distanceTo ascending,
                    // nearest first, before being mapped to display items.
                    @Suppress("UNCHECKED_CAST")
                    val locations = result.data as List<NearbyLocationData>? ?: listOf()
                    _nearbyLocations.value = locations
                        .sortedBy { it.distanceTo }
                        .map { it.toNearbyLocationItemModel() }
                } else {
                    _serverError.send(result)
                }
                _showLocationsProgress.value = false
            }
        }
    }
}
