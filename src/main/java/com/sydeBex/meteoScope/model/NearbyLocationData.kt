/*
 * Gson model pairing an AutocompleteCity, read from info, with a distance.
 */
package com.sydeBex.meteoScope.model

import com.google.gson.annotations.SerializedName

data class NearbyLocationData(@SerializedName("info") val autocompleteCity: AutocompleteCity,@SerializedName("distance") val distanceTo: Double)
