/*
 * Gson maps the JSON keys "cityInfo" and "weather" into location data and a Weather object.
 */
package com.sydeBex.meteoScope.model

import com.google.gson.annotations.SerializedName

data class WeatherData(
    @SerializedName("cityInfo")
    val locationData: LocationData,
    @SerializedName("weather")
    val weather: Weather
)
