/*
 * Holds one drawer row's city id, optional name map, min and max temperatures and weather image
 * code.
 */
package com.sydeBex.meteoScope.view.activities

import com.sydeBex.meteoScope.model.Temp

data class NavigationCityItemModel(
    val cityId: String,
    val cityName: HashMap<String, String>?,
    val minTemperature: Temp,
    val maxTemperature: Temp,
    val weatherImageCode: String,
)
