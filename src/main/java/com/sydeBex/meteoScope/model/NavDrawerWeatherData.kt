/*
 * Gson model holding minimum and maximum Temp values, an image code string and the location id
 * read from cityInfo.
 */
package com.sydeBex.meteoScope.model

import com.google.gson.annotations.SerializedName

data class NavDrawerWeatherData(
        @SerializedName("minTemp") val minTemperature: Temp,
        @SerializedName("maxTemp") val maxTemperature: Temp,
        @SerializedName("weatherImg") val weatherImageCode: String,
        @SerializedName("cityInfo") val locationId: String
)
