/*
 * Parcelable holder of mutable celsius and fahrenheit strings; equality is by reference.
 */
package com.sydeBex.meteoScope.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Temp(var celsius: String, var fahrenheit: String) : Parcelable
