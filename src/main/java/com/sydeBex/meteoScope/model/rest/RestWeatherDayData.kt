/*
 * Holds one forecast day as received from the weather REST service, with per-hour entries nested
 * in hourlyWeatherInfo and temperatures and wind in their own types; most measurements stay as
 * unparsed strings.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RestWeatherDayData (
    @SerializedName("sunriseTime") val sunrise: String,
    @SerializedName("sunsetTime") val sunset: String,
    @SerializedName("minTemp") val minTemperature: RestTemp,
    @SerializedName("details") val hourlyWeatherInfo: List<RestWeatherHourData>,
    @SerializedName("date") val date: String,
    @SerializedName("maxTemp") val maxTemperature: RestTemp,
    @SerializedName("weatherImg") val weatherImageCode: String,
    @SerializedName("description") val weatherDescription: String,
    @SerializedName("amountOfPrecipitation") val amountOfPrecipitation: String,
    @SerializedName("maximumWindSpeed") val maximumWindSpeed: String,
    @SerializedName("windDirection") val windDirection: String,
    @SerializedName("probabilityOfPrecipitation") val probabilityOfPrecipitation: String,
    @SerializedName("thunderstorm") val thunderstorm: String,
    @SerializedName("durationOfTheDay") val durationOfTheDay: String,
    @SerializedName("cloudCover") val averageOfCloudCover: String?,
    @SerializedName("phaseOfMoon") val moonPhase: String,
    @SerializedName("moonRise") val moonrise: String = "",
    @SerializedName("moonSet") val moonset: String = "",
    @SerializedName("uvindex") val uvIndex: String,
    @SerializedName("wind") val wind: RestWind?,
)
