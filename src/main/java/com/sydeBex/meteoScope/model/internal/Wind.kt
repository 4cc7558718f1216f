/*
 * Wind speed in two units as mutable strings; as a plain class, it compares by identity.
 */
package com.sydeBex.meteoScope.model.internal

import com.sydeBex.meteoScope.model.rest.RestWind
import kotlinx.serialization.Serializable

@Serializable
class Wind(
    var metersPerSecond: String,
    var kilometersPerHour: String,
)

fun RestWind.toWind() = Wind(metersPerSecond, kilometersPerHour)
