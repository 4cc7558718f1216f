/*
 * Gson model of a location, with localized names as string maps and coordinates as strings. The
 * JSON key majorRegion fills minorRegion and minorRegion fills majorRegion; googleId is the only
 * field that may be null.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName

data class RestLocationData(
    @SerializedName("id") val id: String,
    @SerializedName("id_foreca") val forecaId: Long,
    @SerializedName("id_google") val googleId: String?,
    @SerializedName("cityName") val locationName: HashMap<String, String>,
    @SerializedName("majorRegion") val minorRegion: HashMap<String, String>,
    @SerializedName("minorRegion") val majorRegion: HashMap<String, String>,
    @SerializedName("country") val countryName: HashMap<String, String>,
    @SerializedName("lon") val long: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("cc") val cc: String
)
