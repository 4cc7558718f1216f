/*
 * Holds a location's ids, coordinates and name maps for serialization, and is built from the REST
 * model by the extension function below.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestLocationData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    val id: String,
    @SerialName("id_foreca")
    val forecaId: Long,
    @SerialName("id_google")
    val googleId: String? = null,
    @SerialName("cityName")
    val locationName: HashMap<String, String>,
    @SerialName("majorRegion")
    val minorRegion: HashMap<String, String>,
    @SerialName("minorRegion")
    val majorRegion: HashMap<String, String>,
    @SerialName("country")
    val countryName: HashMap<String, String>,
    @SerialName("lon")
    val long: String,
    val lat: String,
    val cc: String
)

/**
 * Arguments are positional, so they must follow the constructor's order; swapping two parameters
 * of the same type, such as the four maps or long and lat, would still compile.
 */
fun RestLocationData.toLocationData() = LocationData(
    id, forecaId, googleId, locationName, minorRegion, majorRegion, countryName, long, lat, cc
)
