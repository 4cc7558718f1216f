/*
 * Gson maps the JSON keys info and distance onto a city and its distance.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName

data class RestNearbyLocationData(
    @field:SerializedName("info") val autocompleteCity: RestAutocompleteCity,
    @field:SerializedName("distance") val distanceTo: Double
)
