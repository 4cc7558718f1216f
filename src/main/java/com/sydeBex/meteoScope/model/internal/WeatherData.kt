/*
 * Serializable weather snapshot that pairs location and weather under the keys cityInfo and
 * weather; toWeatherData converts each part of the REST model.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestWeatherData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherData(
    @SerialName("cityInfo") val locationData: LocationData,
    @SerialName("weather") val weather: Weather
)

fun RestWeatherData.toWeatherData() = WeatherData(locationData.toLocationData(), weather.toWeather())
