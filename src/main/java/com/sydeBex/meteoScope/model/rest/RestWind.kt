/*
 * Serializable wind speed record holding meters-per-second and kilometers-per-hour values as
 * strings.
 */
package com.sydeBex.meteoScope.model.rest

import kotlinx.serialization.Serializable

@Serializable
class RestWind(
    var metersPerSecond: String,
    var kilometersPerHour: String,
)
