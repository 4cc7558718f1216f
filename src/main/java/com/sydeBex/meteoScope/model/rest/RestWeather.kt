package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.serialization.Serializable

/**
 * Either list may be empty; nothing here ties hours to specific days.
 */
@Serializable
data class RestWeather(
    @field:b_2("days") val weatherDaysData: List<RestWeatherDayData>,
    @field:b_2("currentHours") val currentWeatherConditions: List<RestWeatherHourData>
)
