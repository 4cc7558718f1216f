/*
 * Holds a city id plus two name strings, all mutable.
 */
package com.sydeBex.meteoScope.model

data class AutocompleteCity(var id: String, var firstName: String, var secondName: String)
