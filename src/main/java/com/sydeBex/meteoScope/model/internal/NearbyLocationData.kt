package com.sydeBex.meteoScope.model.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NearbyLocationData(
    @SerialName("info") val autocompleteCity: AutocompleteCity,
    @SerialName("distance") val distanceTo: Double
)
