/*
 * One pressure reading kept as text, in millimeters and in pascals.
 */
package com.sydeBex.meteoScope.model.rest

import kotlinx.serialization.Serializable

@Serializable
data class RestPressure(
    val millimeters: String,
    val pascals: String
)
