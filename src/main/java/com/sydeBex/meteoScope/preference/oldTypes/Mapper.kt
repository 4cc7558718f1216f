/*
 * Converts legacy stored preference objects into the current model types. It copies fields across
 * as they are and adds what the new types need, such as Fahrenheit temperatures.
 */
package com.sydeBex.meteoScope.preference.oldTypes

import com.sydeBex.meteoScope.model.LocationData
import com.sydeBex.meteoScope.model.NavDrawerWeatherData
import com.sydeBex.meteoScope.model.Temp

class Mapper {

    companion object{
        /**
         * Copies each location field across in order; only the Foreca id changes type, through
         * toLong.
         */
        fun mapToNewLocationType(old: CityInfo): LocationData {
            return LocationData(
                old.id,
                old.id_foreca.toLong(),
                old.id_google,
                old.cityName,
                old.minorRegion,
                old.majorRegion,
                old.country,
                old.lon,
                old.lat,
                old.cc
            )
        }


        /**
         * Fahrenheit is C × 1.8 + 32, kept as text, so a minimum of 20 becomes "68.0"; of the old
         * city only its id is kept.
         */
        fun mapToNewWeatherInNavigation(old: WeatherInNavigation): NavDrawerWeatherData {
            return NavDrawerWeatherData(
                // Celsius value plus its Fahrenheit conversion
                Temp(
                    old.minTemp,
                    (old.minTemp.toDouble() * 1.8 + 32).toString()
                    ),
                Temp(
                    old.maxTemp,
                    (old.maxTemp.toDouble() * 1.8 + 32).toString()
                ),
                old.weatherImg,
                old.cityInfo.id
            )
        }
    }
}
