/*
 * Serializable model of one forecast hour. Several JSON keys differ from the property names, such
 * as realTemp for feelsLike, windImg for windDirection and thunderstorm for
 * thunderstormProbability. Unlike the day model, wind here is non-null. toWeatherHourData converts
 * wind, pressure and both temperatures, and copies the strings positionally in constructor order.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestWeatherHourData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherHourData(
    @SerialName("wind") val wind: Wind,
    @SerialName("windImg") val windDirection: String,
    @SerialName("pressure") val pressure: Pressure,
    @SerialName("humidity") val humidity: String,
    @SerialName("precipitation") val precipitation: String,
    @SerialName("realTemp") val feelsLike: Temp,
    @SerialName("date") val date: String,
    @SerialName("maxTemp") val maxTemperature: Temp,
    @SerialName("weatherImg") val weatherImgCode: String,
    @SerialName("description") val weatherDescription: String,
    @SerialName("time") val time: String,
    @SerialName("amountOfPrecipitation") val amountOfPrecipitation: String,
    @SerialName("thunderstorm") val thunderstormProbability: String,
    @SerialName("cloudCover") val cloudCover: String
)

fun RestWeatherHourData.toWeatherHourData() = WeatherHourData(
    wind.toWind(), windDirection, pressure.toPressure(), humidity, precipitation, feelsLike.toTemp(),
    date, maxTemperature.toTemp(), weatherImgCode, weatherDescription, time, amountOfPrecipitation,
    thunderstormProbability, cloudCover
)
