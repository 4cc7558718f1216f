/*
 * Holds a wind speed in two units as text, writes both strings into a parcel and reads them back
 * in the same order.
 */
package com.sydeBex.meteoScope.model

import android.os.Parcel
import android.os.Parcelable

class Wind(
    var metersPerSecond: String,
    var kilometersPerHour: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            // Arguments are read in constructor order, metres per second first, to match
            // writeToParcel. A null string throws through the !! operator.
            return Wind(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metersPerSecond)
        parcel.writeString(kilometersPerHour)
    }
}
