package com.sydeBex.meteoScope.model.rest

import P4.b_2
import kotlinx.serialization.Serializable

/**
 * Either list may be empty; nothing here ties hours to specific days.
 */
@Serializable
data class RestWeather(
    @field:b_2("days") val weatherDaysData: List<RestWeatherDayData>,
    @field:b_2("currentHours") val currentWeatherConditions: List<RestWeatherHourData>
)
