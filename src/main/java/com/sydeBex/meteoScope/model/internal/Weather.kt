package com.sydeBex.meteoScope.model.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Weather(
    @SerialName("days") val weatherDaysData: List<WeatherDayData>,
    @SerialName("currentHours") val currentWeatherConditions: List<WeatherHourData>
)
