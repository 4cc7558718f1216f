/*
 * Gson model of one city suggestion: an id and two names, read from keys of the same names.
 */
package com.sydeBex.meteoScope.model.rest

import com.google.gson.annotations.SerializedName

data class RestAutocompleteCity(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("secondName") val secondName: String
)
