/*
 * Carries minimum and maximum temperatures, a weather image code and a location id, serialized
 * under the JSON keys minTemp, maxTemp, weatherImg and cityInfo.
 */
package com.sydeBex.meteoScope.model.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavDrawerWeatherData(
    @SerialName("minTemp")      val minTemperature: Temp,
    @SerialName("maxTemp")      val maxTemperature: Temp,
    @SerialName("weatherImg")   val weatherImageCode: String,
    @SerialName("cityInfo")     val locationId: String
)
