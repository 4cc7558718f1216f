package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality of this data class compares RestTemp by reference, since RestTemp is not a data class.
 */
data class RestNavDrawerWeatherData(
    @field:b_2("minTemp") val minTemperature: RestTemp,
    @field:b_2("maxTemp") val maxTemperature: RestTemp,
    @field:b_2("weatherImg") val weatherImageCode: String,
    @field:b_2("cityInfo") val locationId: String,
)
