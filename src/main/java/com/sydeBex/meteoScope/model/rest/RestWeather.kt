/*
 * Bundles daily data and current hourly conditions, which Gson reads from the JSON keys days and
 * currentHours.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RestWeather(
    @field:SerializedName("days") val weatherDaysData: List<RestWeatherDayData>,
    @field:SerializedName("currentHours") val currentWeatherConditions: List<RestWeatherHourData>
)
