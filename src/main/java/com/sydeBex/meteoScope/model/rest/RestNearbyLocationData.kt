package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a city with a Double distance; no unit or range is enforced here.
 */
data class RestNearbyLocationData(
    @field:b_2("info") val autocompleteCity: RestAutocompleteCity,
    @field:b_2("distance") val distanceTo: Double
)
