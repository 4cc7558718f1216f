/*
 * Models one hour of weather data read from JSON, with numeric readings such as humidity and
 * precipitation kept as strings and wind, pressure and temperatures held in nested Rest types.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps JSON keys through the SerializedName values, while kotlinx serialization ignores them
 * and uses the property names, so renamed fields such as windImg and realTemp get different keys
 * under each. Only thunderWarning and rainWarning are declared nullable.
 */
@Serializable
data class RestWeatherHourData(
        @SerializedName("wind") val wind: RestWind,
        @SerializedName("windImg") val windDirection: String,
        @SerializedName("pressure") val pressure: RestPressure,
        @SerializedName("humidity") val humidity: String,
        @SerializedName("precipitation") val precipitation: String,
        @SerializedName("realTemp") val feelsLike: RestTemp,
        @SerializedName("date") val date: String,
        @SerializedName("maxTemp") val maxTemperature: RestTemp,
        @SerializedName("weatherImg") val weatherImgCode: String,
        @SerializedName("description") val weatherDescription: String,
        @SerializedName("time") val time: String,
        @SerializedName("amountOfPrecipitation") val amountOfPrecipitation: String,
        @SerializedName("thunderstorm") val thunderstormProbability: String,
        @SerializedName("cloudCover") val cloudCover: String,
        @SerializedName("thunderWarning") val thunderWarning: String?,
        @SerializedName("rainWarning") val rainWarning: String?
)
