/*
 * Holds one hour of weather forecast data. Gson fills it from JSON through the @SerializedName
 * keys, and Android components pass it between each other as a Parcelable. Nested Wind, Pressure
 * and Temp objects write themselves into the same parcel inline, between the plain strings. So
 * writeToParcel and createFromParcel must visit the fields in exactly the same order, and adding,
 * removing or reordering a field means changing both methods together.
 */
package com.sydeBex.meteoScope.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Most readings are kept as strings exactly as the JSON supplies them, so callers must parse them
 * before using them as numbers. The JSON keys windImg and realTemp map to windDirection and
 * feelsLike.
 */
data class WeatherHourData(
    @SerializedName("wind")
    val wind: Wind,
    @SerializedName("windImg")
    val windDirection: String,
    @SerializedName("pressure")
    val pressure: Pressure,
    @SerializedName("humidity")
    val humidity: String,
    @SerializedName("precipitation")
    val precipitation: String,
    @SerializedName("realTemp")
    val feelsLike: Temp,
    @SerializedName("date")
    val date: String,
    @SerializedName("maxTemp")
    val maxTemperature: Temp,
    @SerializedName("weatherImg")
    val weatherImgCode: String,
    @SerializedName("description")
    val weatherDescription: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("amountOfPrecipitation")
    val amountOfPrecipitation: String,
    @SerializedName("thunderstorm")
    val thunderstormProbability: String,
    @SerializedName("cloudCover")
    val cloudCover: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WeatherHourData> {
        override fun createFromParcel(parcel: Parcel): WeatherHourData {
            // Reads the fields back in the order writeToParcel wrote them. A null at any string
            // position throws a NullPointerException through the !! operator.
            return WeatherHourData(
                wind = Wind.CREATOR.createFromParcel(parcel),
                windDirection = parcel.readString()!!,
                pressure = parcelableCreator<Pressure>().createFromParcel(parcel),
                humidity = parcel.readString()!!,
                precipitation = parcel.readString()!!,
                feelsLike = parcelableCreator<Temp>().createFromParcel(parcel),
                date = parcel.readString()!!,
                maxTemperature = parcelableCreator<Temp>().createFromParcel(parcel),
                weatherImgCode = parcel.readString()!!,
                weatherDescription = parcel.readString()!!,
                time = parcel.readString()!!,
                amountOfPrecipitation = parcel.readString()!!,
                thunderstormProbability = parcel.readString()!!,
                cloudCover = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeatherHourData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Nested objects are written directly rather than through writeParcelable, so no class name is
     * stored and the reader must know each type at its position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        wind.writeToParcel(dest, flags)
        dest.writeString(windDirection)
        pressure.writeToParcel(dest, flags)
        dest.writeString(humidity)
        dest.writeString(precipitation)
        feelsLike.writeToParcel(dest, flags)
        dest.writeString(date)
        maxTemperature.writeToParcel(dest, flags)
        dest.writeString(weatherImgCode)
        dest.writeString(weatherDescription)
        dest.writeString(time)
        dest.writeString(amountOfPrecipitation)
        dest.writeString(thunderstormProbability)
        dest.writeString(cloudCover)
    }
}
