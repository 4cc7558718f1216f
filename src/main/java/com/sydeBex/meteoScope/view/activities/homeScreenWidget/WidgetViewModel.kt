/*
 * Keeps the state that the home-screen widgets show: it copies display-unit and notification
 * settings from the preferences store into state flows, fetches weather through the repository,
 * and reads or writes colours for each widget. The init collector keeps those flows in step with
 * the store for as long as the view model lives. Weather comes either asynchronously through
 * loadWeather into weatherDataStateFlow, or synchronously through weatherDataWithBlockedUI, which
 * tries a network refresh first and falls back to the observed value. Saving colours writes to the
 * store and then raises the updated flag that matches the widget type id; callers clear that flag
 * through the setters.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydeBex.meteoScope.model.WeatherData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.view.activities.NavigationCityItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WidgetViewModel(val appPreferences: AppPrefsRepository, private val repository: ServerApiRepository) : ViewModel() {

    /**
     * Stays null until loadWeather receives its first successful result, and keeps the last good
     * value after any later failure.
     */
    private val _weatherDataStateFlow = MutableStateFlow<WeatherData?>(null)
    val weatherDataStateFlow: StateFlow<WeatherData?> = _weatherDataStateFlow
    private val _navWeatherDataStateFlow =
        MutableStateFlow<List<NavigationCityItemModel>?>(null)
    val navWeatherDataStateFlow: StateFlow<List<NavigationCityItemModel>?> = _navWeatherDataStateFlow
    private val _showVerticalView = MutableStateFlow<Boolean>(true)
    val showVerticalView: StateFlow<Boolean> = _showVerticalView

    private val _showTempInCelsius = MutableStateFlow<Boolean>(true)
    val showTempInCelsius: StateFlow<Boolean> = _showTempInCelsius

    private val _showWindMPerSecond = MutableStateFlow<Boolean>(true)
    val showWindMPerSecond: StateFlow<Boolean> = _showWindMPerSecond

    private val _showPressureInMM = MutableStateFlow<Boolean>(true)
    val showPressureInMM: StateFlow<Boolean> = _showPressureInMM

    private val _showRefresh = MutableStateFlow<Boolean>(true)
    val showRefresh: StateFlow<Boolean> = _showRefresh

    /**
     * These four flags start false. saveWidgetColors sets one to true once the store write has
     * finished, and the setWidget methods clear it, so a true value means that widget type's
     * colours were just saved.
     */
    private val _widget4x2Updated = MutableStateFlow<Boolean>(false)
    val widget4x2Updated: StateFlow<Boolean> = _widget4x2Updated
    private val _widget4x1NoClockUpdated = MutableStateFlow<Boolean>(false)
    val widget4x1NoClockUpdated: StateFlow<Boolean> = _widget4x1NoClockUpdated
    private val _widget2x2Updated = MutableStateFlow<Boolean>(false)
    val widget2x2Updated: StateFlow<Boolean> = _widget2x2Updated
    private val _widget4x1WithClockUpdated = MutableStateFlow<Boolean>(false)
    val widget4x1WithClockUpdated: StateFlow<Boolean> = _widget4x1WithClockUpdated

    /**
     * widgetBackgroundColor and widgetsTextColor hold only the last values passed to
     * saveWidgetColors in this instance; they are not read back from the store.
     */
    var widgetBackgroundColor: Int? = null
    var widgetHeaderColor: Int? = null
        private set
    var widgetsTextColor: Int? = null
    private val _notificationWeatherForNowText = MutableStateFlow<String?>(null)
    val notificationWeatherForNowText: StateFlow<String?> = _notificationWeatherForNowText

    private val _notificationWeatherForTomorrowText = MutableStateFlow<String?>(null)
    val notificationWeatherForTomorrowText: StateFlow<String?> =
        _notificationWeatherForTomorrowText

    /**
     * Each store emission overwrites all six flows, so the defaults (true or null) hold only until
     * the first emission arrives.
     */
    init {
        viewModelScope.launch {
            appPreferences.prefsStore().data.collect {
                _showVerticalView.value = it.mainPageVertical()
                _showTempInCelsius.value = it.tempInCelsius()
                _showWindMPerSecond.value = it.windMPerSecond()
                _showPressureInMM.value = it.pressureInMM()
                _notificationWeatherForNowText.value = it.notificationWeatherForNowText
                _notificationWeatherForTomorrowText.value = it.notificationWeatherForTomorrowText
            }
        }
    }

    /**
     * The refresh indicator turns on before collection starts, and every emitted result turns it
     * off. A failed result therefore hides the indicator but leaves the previous weather in place;
     * a flow that emits nothing leaves the indicator on.
     */
    fun loadWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            _showRefresh.value = true
            repository.getWeatherById().collect { result ->
                if (result is ApiResult.Success) {
                    _weatherDataStateFlow.value = result.data as WeatherData?
                }
                _showRefresh.value = false
            }
        }
    }

    /**
     * Suspends until the observed weather flow emits, then returns that first value.
     */
    suspend fun getWeatherData(): WeatherData? = repository.observeWeather().first()

    /**
     * Takes only the first emission of the fetch and gives null for any non-Success result, which
     * lets weatherDataWithBlockedUI fall back to getWeatherData.
     */
    suspend fun refreshWeatherData(): WeatherData? =
        (repository.getWeatherById().first() as? ApiResult.Success)?.data as WeatherData?

    fun weatherDataWithBlockedUI(): WeatherData? = runBlocking { refreshWeatherData() ?: getWeatherData() }

    /**
     * Reads synchronously through prefWithBlockedUI, keyed by the widget type id.
     */
    fun bgColor(id: String): Int? {
        return appPreferences.prefWithBlockedUI().widgetBackgroundColor(id)
    }

    /**
     * The fields change immediately, but the store write runs in a coroutine. The updated flag is
     * emitted only after updateData returns, so an observer that reads colours back sees the saved
     * values.
     */
    fun saveWidgetColors(id: String, colorBg: Int, colorText: Int) {
        widgetsTextColor = colorText
        widgetBackgroundColor = colorBg
        viewModelScope.launch {
            appPreferences.prefsStore().updateData(
                SaveWidgetColorsUpdate(id, colorText, colorBg)
            )
            // For example, an id equal to AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY sets
            // widget4x2Updated to true. An id that matches no branch still saves its colours but
            // raises no flag.
            when (id) {
                NewAppWidget.SIMPLE_WEATHER_WIDGET_4x1_TYPE_KEY -> _widget4x1NoClockUpdated.emit(
                    true
                )

                AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY -> _widget4x2Updated.emit(true)
                WidgetWithClock_2x2.WIDGET_WITH_CLOCK_2x2_TYPE_KEY -> _widget2x2Updated.emit(true)
                WidgetWithClock_4x1.WIDGET_WITH_CLOCK_4x1_TYPE_KEY -> _widget4x1WithClockUpdated.emit(
                    true
                )
            }
        }
    }

    fun getNotificationCurrentWeather() =
        appPreferences.prefWithBlockedUI().notificationCurrentWeather

    /**
     * Observers call these setters with false after handling an update, so that the next save
     * produces a fresh change.
     */
    fun setWidget4x1Updated(value: Boolean) {
        _widget4x1NoClockUpdated.value = value
    }

    fun setWidget4x2Updated(value: Boolean) {
        _widget4x2Updated.value = value
    }

    fun setWidget2x2Updated(value: Boolean) {
        _widget2x2Updated.value = value
    }

    fun setWidget4x1ClockUpdated(value: Boolean) {
        _widget4x1WithClockUpdated.value = value
    }

    fun headerColor(id: String): Int? {
        return appPreferences.prefWithBlockedUI().widgetHeaderColor(id)
    }

    fun textColor(id: String): Int? {
        return appPreferences.prefWithBlockedUI().widgetTextColor(id)
    }

    /**
     * Unlike saveWidgetColors, this write raises no updated flag and leaves the local colour
     * fields as they are.
     */
    fun saveWidgetHeaderColor(id: String, color: Int) {
        viewModelScope.launch {
            appPreferences.prefsStore().updateData(SaveWidgetHeaderColorUpdate(id, color))
        }
    }

    /**
     * True means the daily forecast type; the value comes from a blocking read, not from a flow.
     */
    fun dailyForecastType(): Boolean = appPreferences.prefWithBlockedUI().widgetForecastDailyType

    fun saveForecastType(daily: Boolean) {
        viewModelScope.launch {
            appPreferences.prefsStore().updateData(SaveForecastTypeUpdate(daily))
        }
    }

    /**
     * These getters return a blocking snapshot, while the notification text flows above follow
     * later store changes.
     */
    fun getNotificationWeatherForNow(): Boolean =
        appPreferences.prefWithBlockedUI().notificationWeatherForNow

    fun getNotificationWeatherForNowText(): String =
        appPreferences.prefWithBlockedUI().notificationWeatherForNowText

    fun getNotificationWeatherForTomorrow(): Boolean =
        appPreferences.prefWithBlockedUI().notificationWeatherForTomorrow

    fun getNotificationWeatherForTomorrowText(): String =
        appPreferences.prefWithBlockedUI().notificationWeatherForTomorrowText
}
