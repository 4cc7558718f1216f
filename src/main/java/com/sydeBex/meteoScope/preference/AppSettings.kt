/*
 * Holds the user's display, unit, widget-color, notification and alarm settings as one
 * kotlinx-serializable object, with a default for every field so a bare instance is complete. The
 * helper methods turn enum fields into yes/no checks and look up per-widget colors by id.
 */
package com.sydeBex.meteoScope.preference

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * lastUpdateTime and userId are computed when a value is not supplied, so each such instance gets
 * the current time and a fresh random id.
 */
@Serializable
data class AppSettings(
    var mainPageView: MainPageView = MainPageView.VERTICAL,
    var showCloudiness: Boolean = false,
    var showThunderstorm: Boolean = false,
    var showDailyForecast: Boolean = true,
    var windSpeedUnit: WindSpeedUnit = WindSpeedUnit.MPerSecond,
    var temperatureUnit: TemperatureUnit = TemperatureUnit.CELSIUS,
    var pressureUnit: PressureUnit = PressureUnit.MM,
    var BACKEND_URL: String = "http://203.0.113.10:8080/andfor/v1/",
    var widgetsTextColor: MutableMap<String, Int> = mutableMapOf(),
    var widgetBackgroundColor: MutableMap<String, Int> = mutableMapOf(),
    var widgetHeaderColor: MutableMap<String, Int> = mutableMapOf(),
    var widgetForecastDailyType: Boolean = true,
    var notificationCurrentWeather: Boolean = false,
    var notificationWeatherForNow: Boolean = false,
    var notificationWeatherForNowText: String = "9:00",
    var notificationWeatherForTomorrow: Boolean = false,
    var notificationWeatherForTomorrowText: String = "9:00",
    var lastUpdateTime: Long = System.currentTimeMillis(),
    val userId: String = UUID.randomUUID().toString(),
    var alarmPackageName: String = "",
    var alarmClassName: String = "",
    var codeVersion: Int = 95,
    var isNightMode: Boolean = false
) {
    fun mainPageVertical() = this.mainPageView == MainPageView.VERTICAL

    fun pressureInMM() = this.pressureUnit == PressureUnit.MM

    fun tempInCelsius() = this.temperatureUnit == TemperatureUnit.CELSIUS

    /**
     * Returns null when no color is stored under that widget id.
     */
    fun widgetBackgroundColor(id: String): Int? =
        this.widgetBackgroundColor[id]


    fun widgetHeaderColor(id: String): Int? =
        this.widgetHeaderColor[id]

    fun widgetTextColor(id: String): Int? =
        this.widgetsTextColor[id]

    fun windMPerSecond() = this.windSpeedUnit == WindSpeedUnit.MPerSecond
}
