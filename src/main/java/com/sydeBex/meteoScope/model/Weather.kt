/*
 * Gson fills these two lists from the JSON keys "days" and "currentHours", not from the property
 * names.
 */
package com.sydeBex.meteoScope.model

import com.google.gson.annotations.SerializedName

data class Weather(
    @SerializedName("days")
    val weatherDaysData: List<WeatherDayData>,
    @SerializedName("currentHours")
    val currentWeatherConditions: List<WeatherHourData>
)
