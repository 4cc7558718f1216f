/*
 * Groups the daily forecasts with the current hourly conditions, and converts a REST weather
 * response by running each list element through its own converter.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestWeather
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Read from the JSON keys days and currentHours.
 */
@Serializable
data class Weather(
    @SerialName("days") val weatherDaysData: List<WeatherDayData>,
    @SerialName("currentHours") val currentWeatherConditions: List<WeatherHourData>
)

/**
 * Both lists keep their order and size, and an empty list stays empty.
 */
fun RestWeather.toWeather() = Weather(
    weatherDaysData.map { it.toWeatherDayData() },
    currentWeatherConditions.map { it.toWeatherHourData() }
)
