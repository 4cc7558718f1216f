/*
 * Renders a weather summary into an off-screen view, turns it into an image file and returns a
 * content Uri for sharing it. shareIntent drives the steps: it inflates the share layout, fillData
 * binds the location, current conditions, the next three days and four hourly entries into it, and
 * the view is measured and laid out. generateBitmap then draws it into a bitmap, and getImageUri
 * writes the bitmap to app storage and wraps the file in a FileProvider Uri. Any failure along
 * this path ends as a null result, and so does missing forecast data.
 */
package com.sydeBex.meteoScope.view.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.model.WeatherData
import com.sydeBex.meteoScope.view.utils.view.DataBinding

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ShareManager {

    /**
     * Returns true only when every section of the share layout was filled; a false result means
     * the view is partly bound and the caller drops it.
     */
    private fun fillData(view: View, data: WeatherData, context: Context): Boolean {
        // Index 0 of both lists is read unguarded, so an empty list throws here, and shareIntent's
        // catch turns that into null.
        val weatherHourData = data.weather.currentWeatherConditions[0]
        val weatherDayData = data.weather.weatherDaysData[0]
        val locationName =
            LocaleContextUtils.getLocationStrForCurrentLocale(context, data.locationData.locationName)

        view.findViewById<ImageView>(R.id.share_current_weather_image).also {
            DataBinding.loadImage(it, weatherHourData.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_city_name).text = locationName
        view.findViewById<TextView>(R.id.share_weather_description).also {
            DataBinding.getWeatherDescriptionMore(it, weatherHourData.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_current_temp).text =
            weatherHourData.maxTemperature.celsius
        view.findViewById<TextView>(R.id.share_daily_temp).text =
            "${weatherDayData.maxTemperature.celsius}/${weatherDayData.minTemperature.celsius}"
        // The header is bound before this check, so a forecast with, say, three days still fills
        // today's block but then returns false, since days 1 to 3 are needed below.
        if (data.weather.weatherDaysData.size < 4) {
            return false
        }
        val day1 = data.weather.weatherDaysData[1]
        view.findViewById<TextView>(R.id.share_first_day_name).also {
            DataBinding.dayOfWeekName(
                it,
                day1.date,
                10
            )
        }
        // The same day-name view is looked up again so that the weekend colour is applied after
        // the name text is set.
        view.findViewById<TextView>(R.id.share_first_day_name)
            .also { DataBinding.setWeekendColor(it, day1.date) }
        view.findViewById<ImageView>(R.id.share_first_day_img).also {
            DataBinding.loadImage(it, day1.weatherImageCode)
        }
        view.findViewById<TextView>(R.id.share_first_day_temperature).text =
            "${day1.maxTemperature.celsius}/${day1.minTemperature.celsius}"

        val day2 = data.weather.weatherDaysData[2]
        view.findViewById<TextView>(R.id.share_second_day_name).also {
            DataBinding.dayOfWeekName(
                it,
                day2.date,
                10
            )
        }
        view.findViewById<TextView>(R.id.share_second_day_name)
            .also { DataBinding.setWeekendColor(it, day2.date) }
        view.findViewById<ImageView>(R.id.share_second_day_img).also {
            DataBinding.loadImage(it, day2.weatherImageCode)
        }
        view.findViewById<TextView>(R.id.share_second_day_temperature).text =
            "${day2.maxTemperature.celsius}/${day2.minTemperature.celsius}"

        val day3 = data.weather.weatherDaysData[3]
        view.findViewById<TextView>(R.id.share_third_day_name).also {
            DataBinding.dayOfWeekName(
                it,
                day3.date,
                10
            )
        }
        view.findViewById<TextView>(R.id.share_third_day_name)
            .also { DataBinding.setWeekendColor(it, day3.date) }
        view.findViewById<ImageView>(R.id.share_third_day_img).also {
            DataBinding.loadImage(it, day3.weatherImageCode)
        }
        view.findViewById<TextView>(R.id.share_third_day_temperature).text =
            "${day3.maxTemperature.celsius}/${day3.minTemperature.celsius}"

        // Entry 0 is the current hour already shown in the header; entries 1 to 4 fill the hourly
        // row, so at least five entries are needed.
        if (data.weather.currentWeatherConditions.size < 5) {
            return false
        }
        val hour1 = data.weather.currentWeatherConditions[1]
        view.findViewById<TextView>(R.id.share_first_hour_temp).text = hour1.maxTemperature.celsius
        view.findViewById<ImageView>(R.id.share_first_hour_img).also {
            DataBinding.loadImage(it, hour1.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_first_hour_time).text =
            hour1.time

        val hour2 = data.weather.currentWeatherConditions[2]
        view.findViewById<TextView>(R.id.share_second_hour_temp).text =
            hour2.maxTemperature.celsius
        view.findViewById<ImageView>(R.id.share_second_hour_img).also {
            DataBinding.loadImage(it, hour2.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_second_hour_time).text =
            hour2.time

        val hour3 = data.weather.currentWeatherConditions[3]
        view.findViewById<TextView>(R.id.share_third_hour_temp).text = hour3.maxTemperature.celsius
        view.findViewById<ImageView>(R.id.share_third_hour_img).also {
            DataBinding.loadImage(it, hour3.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_third_hour_time).text =
            hour3.time

        val hour4 = data.weather.currentWeatherConditions[4]
        view.findViewById<TextView>(R.id.share_fourth_hour_temp).text =
            hour4.maxTemperature.celsius
        view.findViewById<ImageView>(R.id.share_fourth_hour_img).also {
            DataBinding.loadImage(it, hour4.weatherImgCode)
        }
        view.findViewById<TextView>(R.id.share_fourth_hour_time).text =
            hour4.time
        return true
    }

    /**
     * Size comes from the last measure pass, so the view must be measured and laid out before this
     * call; a zero width or height makes createBitmap throw.
     */
    private fun generateBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // Draws the whole view hierarchy into the bitmap through a canvas backed by it.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Each share reuses one fixed file under the app's private files directory, so a new image
     * replaces the previous one.
     */
    private fun getImageUri(context: Context, bitmap: Bitmap): Uri {
        val fileImagesPath = File(context.filesDir, "share_img")
        if (!fileImagesPath.exists()) {
            fileImagesPath.mkdir()
        }
        var fileName = File(fileImagesPath, "share.jpg")
        try {
            if (!fileName.exists()) {
                fileName.createNewFile()
            }

            // Opening the stream truncates any earlier content before the new image is written.
            val fos = FileOutputStream(fileName)
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fos
            )

            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            // Failures are recorded as a share_error analytics event with the exception text, then
            // rethrown so shareIntent returns null.
            Firebase.analytics.logEvent("share_error") {
                param("error", e.toString())
            }
            throw e
        } catch (e: IOException) {
            Firebase.analytics.logEvent("share_error") {
                param("error", e.toString())
            }
            throw e
        }
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(
            context,
            "com.sydeBex.meteoScope.fileprovider", fileName
        )
    }

    /**
     * Returns the Uri of the rendered image, or null when the data is too short or any step
     * throws.
     */
    fun shareIntent(context: Context, weatherData: WeatherData): Uri? {
        try {
            val layoutInflater = LayoutInflater.from(context)
            // The view has no parent, so it is never shown; it exists only to be measured and
            // drawn off screen.
            val view = layoutInflater.inflate(R.layout.layout_share, null)
            if (!fillData(view, weatherData, context)) return null
            // UNSPECIFIED mode lets the view take whatever size its content asks for, so the size
            // passed in does not limit it.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                    view.measuredHeight,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            // Layout at the origin gives the children their positions, which draw needs before it
            // can render them.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val bitmap = generateBitmap(view)
            return getImageUri(context, bitmap)
        } catch (e: Exception) {
            return null
        }
    }
}
