/*
 * Location record with snake_case field names, localized name maps and string coordinates;
 * id_foreca is a String here, unlike the Long in RestLocationData.
 */
package com.sydeBex.meteoScope.preference.oldTypes

import java.util.HashMap

class CityInfo(
    val id: String,
    val id_foreca: String,
    val id_google: String?,
    val cityName: HashMap<String, String>,
    val minorRegion: HashMap<String, String>,
    val majorRegion: HashMap<String, String>,
    val country: HashMap<String, String>,
    val lon: String,
    val lat: String,
    val cc: String
)
