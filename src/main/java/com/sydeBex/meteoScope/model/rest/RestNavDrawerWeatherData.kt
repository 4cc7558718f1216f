/*
 * Minimum and maximum temperatures, an image code and a location id, which Gson reads from the
 * annotated JSON keys.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName

data class RestNavDrawerWeatherData(
    @field:SerializedName("minTemp") val minTemperature: RestTemp,
    @field:SerializedName("maxTemp") val maxTemperature: RestTemp,
    @field:SerializedName("weatherImg") val weatherImageCode: String,
    @field:SerializedName("cityInfo") val locationId: String,
)
