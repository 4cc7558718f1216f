/*
 * Temperature range and weather image code paired with a CityInfo.
 */
package com.sydeBex.meteoScope.preference.oldTypes

class WeatherInNavigation(
    val minTemp: String,
    val maxTemp: String,
    val weatherImg: String,
    val cityInfo: CityInfo
)
