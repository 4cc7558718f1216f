/*
 * A temperature stored as text in both Celsius and Fahrenheit.
 */
package com.sydeBex.meteoScope.model.rest

import kotlinx.serialization.Serializable

@Serializable
class RestTemp(
    var celsius: String,
    var fahrenheit: String
)
