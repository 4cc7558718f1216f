package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestAutocompleteCity
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteCity(val id: String, val firstName: String, val secondName: String)

// The city search hands the UI its own model
fun RestAutocompleteCity.toAutocompleteCity() =
    com.sydeBex.meteoScope.model.AutocompleteCity(id, firstName, secondName)
