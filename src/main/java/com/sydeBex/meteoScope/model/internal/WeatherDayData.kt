/*
 * Serializable model of one forecast day. Its JSON keys differ from most property names, such as
 * details for hourlyWeatherInfo and weatherImg for weatherImageCode. Apart from the temperatures,
 * the hourly list and wind, all values stay as strings copied unchanged from the REST model.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestWeatherDayData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherDayData(
    @SerialName("sunriseTime") val sunrise: String,
    @SerialName("sunsetTime") val sunset: String,
    @SerialName("minTemp") val minTemperature: Temp,
    @SerialName("details") val hourlyWeatherInfo: List<WeatherHourData>,
    @SerialName("date") val date: String,
    @SerialName("maxTemp") val maxTemperature: Temp,
    @SerialName("weatherImg") val weatherImageCode: String,
    @SerialName("description") val weatherDescription: String,
    @SerialName("amountOfPrecipitation") val amountOfPrecipitation: String,
    @SerialName("maximumWindSpeed") val maximumWindSpeed: String,
    @SerialName("windDirection") val windDirection: String,
    @SerialName("probabilityOfPrecipitation") val probabilityOfPrecipitation: String,
    @SerialName("thunderstorm") val thunderstorm: String,
    @SerialName("durationOfTheDay") val durationOfTheDay: String,
    @SerialName("cloudCover") val averageOfCloudCover: String?,
    @SerialName("phaseOfMoon") val moonPhase: String,
    @SerialName("moonRise") val moonrise: String,
    @SerialName("moonSet") val moonset: String,
    @SerialName("uvindex") val uvIndex: String,
    @SerialName("wind") val wind: Wind?
)

/**
 * Arguments are positional and must follow the constructor order. Nested parts convert one by one:
 * both temperatures go through toTemp, each hour goes through toWeatherHourData so an empty list
 * stays empty, and wind goes through a safe call so a null wind stays null; averageOfCloudCover
 * may also be null.
 */
fun RestWeatherDayData.toWeatherDayData() = WeatherDayData(
    sunrise, sunset, minTemperature.toTemp(), hourlyWeatherInfo.map { it.toWeatherHourData() }, date,
    maxTemperature.toTemp(), weatherImageCode, weatherDescription, amountOfPrecipitation, maximumWindSpeed,
    windDirection, probabilityOfPrecipitation, thunderstorm, durationOfTheDay, averageOfCloudCover,
    moonPhase, moonrise, moonset, uvIndex, wind?.toWind()
)
