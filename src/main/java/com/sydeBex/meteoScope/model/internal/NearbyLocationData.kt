/*
 * Holds a city suggestion paired with its distance, and turns the REST nearby-location record into
 * a model object.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestNearbyLocationData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Read and written under the keys info and distance rather than the property names.
 */
@Serializable
data class NearbyLocationData(
    @SerialName("info") val autocompleteCity: AutocompleteCity,
    @SerialName("distance") val distanceTo: Double
)

// The nearby search hands the UI its own model
fun RestNearbyLocationData.toNearbyLocationData() =
    com.sydeBex.meteoScope.model.NearbyLocationData(autocompleteCity.toAutocompleteCity(), distanceTo)
