/*
 * Parcelable holder of millimeters and pascals values, both kept as strings.
 */
package com.sydeBex.meteoScope.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pressure(val millimeters: String, val pascals: String) : Parcelable
