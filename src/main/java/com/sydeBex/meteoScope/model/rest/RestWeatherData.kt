/*
 * Gson response of the weather call, pairing location data with weather.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName

data class RestWeatherData(
    @SerializedName("cityInfo") val locationData: RestLocationData,
    @SerializedName("weather") val weather: RestWeather
)
