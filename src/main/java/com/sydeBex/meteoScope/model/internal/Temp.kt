/*
 * Holds both temperature readings as strings and copies them from the REST record.
 */
package com.sydeBex.meteoScope.model.internal

import android.os.Parcelable
import com.sydeBex.meteoScope.model.rest.RestTemp
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Not a data class: equality compares references, and both fields can be reassigned.
 */
@Serializable
@Parcelize
class Temp(
    var celsius: String,
    var fahrenheit: String
): Parcelable

fun RestTemp.toTemp() = Temp(celsius, fahrenheit)
