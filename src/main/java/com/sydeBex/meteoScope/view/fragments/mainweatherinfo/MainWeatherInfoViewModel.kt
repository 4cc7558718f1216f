/*
 * Shared state for the main weather screen, taken from the repository, stored preferences and the
 * billing provider. Repository and settings flows become StateFlows that collect from the moment
 * the view model exists and hold a first value before data arrives. Refresh results, successes and
 * errors alike, go out once each through a buffered channel.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.model.WeatherData
import com.sydeBex.meteoScope.model.WeatherDayData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.AppSettings
import com.sydeBex.meteoScope.view.activities.RateState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import toothpick.ktp.KTP

// Ads are off while a no-ads subscription is active
class AdsState(val adsDisabled: StateFlow<Boolean>)

/**
 * The injected fields must stay above the flows declared below: property initializers run top to
 * bottom, and those flows read them while the object is built.
 */
class MainWeatherInfoViewModel : ViewModel() {
    private val appPrefs = KTP.openRootScope().getInstance<AppPrefsRepository>()
    private val repository = KTP.openRootScope().getInstance<ServerApiRepository>()
    private val billingStateProvider = KTP.openRootScope().getInstance<IBillingStateProvider>()

    // Stored weather of the selected city
    val weatherDataStateFlow: StateFlow<WeatherData?> =
        repository.observeWeather().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Saved cities, the selected one first
    val cities: StateFlow<List<CityItem>> =
        repository.observeCityItems().stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val showTempInCelsius: StateFlow<Boolean> = settingFlow { it.tempInCelsius() }
    val showWindMPerSecond: StateFlow<Boolean> = settingFlow { it.windMPerSecond() }
    val showPressureInMM: StateFlow<Boolean> = settingFlow { it.pressureInMM() }
    val showVerticalView: StateFlow<Boolean> = settingFlow { it.mainPageVertical() }

    val existSubscribe: StateFlow<Boolean> = billingStateProvider.existSubscribe
    /**
     * Wraps the same subscription flow as existSubscribe.
     */
    val adsState = AdsState(billingStateProvider.existSubscribe)

    /**
     * Read anew on each access; without stored weather it is an empty list.
     */
    val detailedWeatherData: List<WeatherDayData>
        get() = weatherDataStateFlow.value?.weather?.weatherDaysData ?: listOf()

    private val _rateState = MutableStateFlow<RateState>(RateState.InitState)
    val rateState: StateFlow<RateState> = _rateState
    /**
     * Kept per view model instance, so the rating prompt is raised at most once while this
     * instance lives.
     */
    private var rateAsked = false

    // Result of every refresh from the backend
    private val _refreshResult = Channel<ApiResult>(Channel.BUFFERED)
    val refreshResult: Flow<ApiResult> = _refreshResult.receiveAsFlow()

    /**
     * Each setting flow starts with a synchronous read of the stored settings, so its first value
     * is the saved one, and then follows every change to the preferences store.
     */
    private fun settingFlow(value: (AppSettings) -> Boolean): StateFlow<Boolean> =
        appPrefs.prefsStore().data
            .map { value(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, value(getSettings()))

    fun getSettings(): AppSettings = appPrefs.prefWithBlockedUI()

    fun isNightMode(): Boolean = getSettings().isNightMode

    // Written before returning, so an activity recreated next reads the new theme
    fun changeTheme(dayMode: Boolean) {
        runBlocking {
            // The stored flag is the inverse of the argument: changeTheme(true) stores isNightMode
            // = false.
            appPrefs.prefsStore().updateData { it.copy(isNightMode = !dayMode) }
        }
    }

    /**
     * Takes the repository's current city value; null means no city is saved.
     */
    suspend fun noCitySaved(): Boolean = repository.observeCities().first() == null

    /**
     * With a city saved: asks once for a review and refreshes the weather when the stored one is
     * stale.
     */
    fun startUpdates() {
        viewModelScope.launch {
            // Without a city, neither the rating prompt nor a refresh happens.
            if (noCitySaved()) {
                return@launch
            }
            if (!rateAsked) {
                rateAsked = true
                _rateState.value = RateState.ShowRate
            }
            if (!repository.isWeatherCacheFresh()) {
                refresh()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            repository.getWeatherById().collect { result ->
                if (result is ApiResult.Success) {
                    // The time is stored before the result is sent, so header text built from the
                    // stored time already shows this update.
                    appPrefs.prefsStore().updateData { it.copy(lastUpdateTime = System.currentTimeMillis()) }
                }
                _refreshResult.send(result)
            }
        }
    }

    fun selectCity(id: String) {
        viewModelScope.launch {
            repository.selectCity(id)
            // Runs after selectCity returns, so the check sees the new selection.
            if (!repository.isWeatherCacheFresh()) {
                refresh()
            }
        }
    }

    fun onRateShown() {
        // Resets the state so an observer that reads it later does not show the prompt again.
        _rateState.value = RateState.InitState
    }
}
