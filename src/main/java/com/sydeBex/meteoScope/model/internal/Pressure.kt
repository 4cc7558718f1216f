/*
 * Holds pressure readings as strings, so they can be serialized or parcelled, and copies them
 * field by field from the REST record.
 */
package com.sydeBex.meteoScope.model.internal

import android.os.Parcelable
import com.sydeBex.meteoScope.model.rest.RestPressure
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Pressure(
    val millimeters: String,
    val pascals: String
) : Parcelable

fun RestPressure.toPressure() = Pressure(millimeters, pascals)
