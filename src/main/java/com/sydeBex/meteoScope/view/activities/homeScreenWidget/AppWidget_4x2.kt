/*
 * Builds and pushes the 4x2 home-screen weather widget, which shows current conditions and five
 * forecast cells, either hourly or daily. When the network is available, onUpdate starts two
 * background coroutines: one loads stored weather through the injected viewModel and the other
 * refreshes it, and each result goes to updateWidget for every requested widget id. updateWidget
 * fills a fresh RemoteViews and hands forecast cells to bindHourCell or bindDayCell, which both
 * end in setCell. It then pads unused cells with "--". The three view-id arrays map cell indexes 0
 * to 4 to views, and both jobs live in the companion, so every provider instance shares them.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.model.WeatherData
import com.sydeBex.meteoScope.model.WeatherDayData
import com.sydeBex.meteoScope.model.WeatherHourData
import com.sydeBex.meteoScope.network.isNetworkAvailable
import com.sydeBex.meteoScope.view.activities.MainActivity
import com.sydeBex.meteoScope.view.utils.ImageMap
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import com.sydeBex.meteoScope.view.utils.view.DataBinding

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
class AppWidget_4x2 : BaseHomeScreenWidget(WIDGET_TYPE) {
    /**
     * Holds the state shared by all instances and the static drawing code. updateWidget takes the
     * provider instance so it can reach that instance's viewModel, view-id arrays and cell
     * binders.
     */
    companion object {
        const val WIDGET_TYPE = "weather_widget_4x2"
        const val WEATHER_WIDGET_4x2_TYPE_KEY = WIDGET_TYPE
        /**
         * A new job starts only when the previous one is null or completed, so overlapping
         * onUpdate calls do not start parallel loads. A call that skips launching does not draw
         * its own widget ids.
         */
        private var updateJob: Job? = null
        private var refreshJob: Job? = null

        /**
         * Any failure inside is caught at the end and reported to Crashlytics. Examples are an
         * empty hourly list, a missing colour resource or a short icon code. The widget then stays
         * as it was, because updateAppWidget is never reached.
         */
        fun updateWidget(
            appWidget : AppWidget_4x2,
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            weatherData: WeatherData
        ) {
            try {
                val views = RemoteViews(context.packageName, R.layout.app_widget_4x2_layout)
                // The first hourly entry is treated as current conditions. first() throws on an
                // empty list, which ends the update through the catch below.
                val nowWeather = weatherData.weather.currentWeatherConditions.first()
                // Builds an explicit launcher-style intent. NEW_TASK is needed to start an
                // activity from outside an activity. CLEAR_TASK works only together with NEW_TASK
                // and makes a tap open MainActivity in a fresh task instead of resuming an old
                // stack.
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    // Указываем класс MainActivity
                    setClass(context, MainActivity::class.java)
                    // Добавляем категорию LAUNCHER (чтобы вести себя как "точка входа")
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    // Флаги для корректного стека
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // PendingIntent с FLAG_IMMUTABLE
                val pending = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                // привязка клика (открытие приложения)
                views.setOnClickPendingIntent(R.id.llWeather_4x2, pending)

                // Применяем пользовательские цвета текста ПЕРЕД обновлением
                appWidget.applyTextColors(views, context)
                // headerColor returns null when no custom colour is set, and the sky area then
                // keeps the colour from the layout.
                var color = appWidget.viewModel.headerColor(WIDGET_TYPE)
                if (color != null) {
                    //неба
                    views.setInt(R.id.photoView, "setBackgroundColor", color)
                }
                //фон виджета по умолчанию
                color = appWidget.viewModel.bgColor(WIDGET_TYPE)
                if (color != null) {
                    //фона всего
                    views.setInt(R.id.llWeather_4x2, "setBackgroundColor", color)
                } else{
                    // The fallback looks up the default body colour by a name built from the
                    // widget type. getIdentifier returns 0 for a missing name, and getColor(0)
                    // throws, which aborts the update through the catch.
                    views.setInt(R.id.llWeather_4x2, "setBackgroundColor",
                        context.getColor(
                            context.resources.getIdentifier(
                                "widgetBodyColor$WIDGET_TYPE",
                                "color",
                                context.packageName
                            )
                        )
                    )
                }

                // The wmo_id string resource holds a JSON object that maps codes to description
                // texts. It is parsed on every update, and the TypeToken keeps the generic Map
                // type that erasure would otherwise lose.
                val wmoMap: Map<String, String> = Gson().fromJson(
                    context.getString(R.string.wmo_id),
                    object : TypeToken<Map<String, String>>() {}.type
                )

                //погружаем вьюшки
                val nameLoc = LocaleContextUtils.getLocationStrForCurrentLocale(context, weatherData.locationData.locationName)
                views.setTextViewText(R.id.textLocation , nameLoc)
                val now = Date()
                // Today's date is formatted as yyyy-MM-dd for setDayOfWeekName with the pattern
                // "EEE". Its result is followed by ", " and day.month, so on the fifth of March
                // the text ends in "05.03". Both formatters use the device's default locale and
                // time zone.
                val today : String = SimpleDateFormat("yyyy-MM-dd").format(now)
                views.setTextViewText(R.id.textDate, DataBinding.setDayOfWeekName(today,"EEE",context) +", "
                        + SimpleDateFormat("dd.MM").format(now))


                // Picks the description key. The code "n000" maps to key "700", and any other code
                // uses its characters at positions 1 to 3, so "x123" looks up "123". A code
                // shorter than four characters throws and ends the update. A key missing from the
                // map passes null, which leaves the text empty.
                views.setTextViewText(R.id.textDescription, wmoMap[if (nowWeather.weatherImgCode == "n000") "700" else nowWeather.weatherImgCode.substring(1,4)])
                // Builds "<label>: <value>" from the current entry's maximum in the unit the
                // settings select. The if-expression is the last operand of the concatenation.
                views.setTextViewText(R.id.textMaxMinTemp, context.getString(R.string.temperatura)+": "+
                        if (appWidget.viewModel.showTempInCelsius.value) nowWeather.maxTemperature.celsius else nowWeather.maxTemperature.fahrenheit)
                // Precipitation is shown through toString with no unit appended.
                views.setTextViewText(R.id.textPrecipitations, context.getString(R.string.precipitations) +": "+nowWeather.precipitation.toString())


                // ImageMap returns null for an unknown code. In that case there is no drawable and
                // no bitmap, and the layout's default image stays.
                val drawableId = ImageMap.getWeatherID(nowWeather.weatherImgCode)

                val drawable = if (drawableId != null) {
                    ContextCompat.getDrawable(context, drawableId)
                } else {
                    null
                }
                // RemoteViews cannot carry a Drawable, so the drawable is drawn into an ARGB_8888
                // bitmap at its intrinsic size. A drawable with no intrinsic size reports -1,
                // which makes createBitmap throw and ends the update.
                val nowWeatherBitMap = drawable?.let { d ->
                    val width = d.intrinsicWidth
                    val height = d.intrinsicHeight
                    val bmp = Bitmap.createBitmap(
                        width, height, Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bmp)
                    d.setBounds(0, 0, canvas.width, canvas.height)
                    d.draw(canvas)
                    bmp
                }

                if (nowWeatherBitMap != null) {
                    views.setImageViewBitmap(R.id.imageWeather, nowWeatherBitMap)
                }

                views.setTextViewText(R.id.textNowMaxMinTemp, nowWeather.maxTemperature.celsius.toString())

                // Цельсий или фаренгейт в зависимости от настроек
                if (appWidget.viewModel.showTempInCelsius.value) {
                    views.setTextViewText(
                        R.id.textNowMaxMinTemp,
                        nowWeather.maxTemperature.celsius.toString()
                    )
                } else {
                    views.setTextViewText(
                        R.id.textNowMaxMinTemp,
                        nowWeather.maxTemperature.fahrenheit.toString()
                    )
                }


                // почасовой или недельный режим; первая запись пропускается, заполняется не больше 5 ячеек
                var filledCells = 0
                // false selects hourly cells and true selects daily cells. Source index i goes to
                // cell i-1, so entry 1 fills cell 0. With four hourly entries, cells 0 to 2 are
                // filled and filledCells ends at 3.
                if (!appWidget.viewModel.dailyForecastType()) {
                    // почасовая погода
                    val hours = weatherData.weather.currentWeatherConditions
                    for (index in 1 until hours.size) {
                        appWidget.bindHourCell(views, context, hours[index], index - 1)
                        if (++filledCells == 5) break
                    }
                } else {
                    // неделя погода
                    for (index in 1 until weatherData.weather.weatherDaysData.size) {
                        appWidget.bindDayCell(views, context, weatherData.weather.weatherDaysData[index], index - 1)
                        if (++filledCells == 5) break
                    }
                }

                // Pads the remaining cells. Continuing the example, cells 3 and 4 get "--" for
                // time and temperature. "--" is also passed as the icon code, so an image is set
                // only if ImageMap maps it; otherwise the layout's default image stays.
                var cell = filledCells
                while (cell < 5){
                    val lineId = appWidget.timeViewIds[cell]
                    val imgId = appWidget.iconViewIds[cell]
                    val tempId = appWidget.temperatureViewIds[cell]

                    setCell(
                        views,
                        context,
                        lineId,
                        "--",
                        imgId,
                        "--",
                        tempId,
                        "--"
                    )
                    cell++
                }

                // Only this call pushes the built views to the launcher, and it replaces the
                // widget's whole view state.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        /**
         * The single writer for a forecast cell, used by bindHourCell, bindDayCell and the padding
         * loop. It draws the icon the same way as the current-weather icon and always sets both
         * texts.
         */
        private fun setCell(
            views: RemoteViews,
            context: Context,
            lineId: Int,
            lineText: String,
            imgId: Int,
            iconCode: String,
            tempId: Int,
            tempText: String
        ) {
            val drawableId = ImageMap.getWeatherID(iconCode)

            val drawable = if (drawableId != null) {
                ContextCompat.getDrawable(context, drawableId)
            } else {
                null
            }
            val bitmap = drawable?.let { d ->
                val width = d.intrinsicWidth
                val height = d.intrinsicHeight
                val bmp = Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bmp)
                d.setBounds(0, 0, canvas.width, canvas.height)
                d.draw(canvas)
                bmp
            }

            if (bitmap != null) {
                views.setImageViewBitmap(imgId, bitmap)
            }
            views.setTextViewText(lineId, lineText)
            views.setTextViewText(tempId, tempText)
        }
    }

    /**
     * The three arrays are parallel: position n holds the icon, time and temperature views of cell
     * n. Each holds five ids, matching the limit of 5 in updateWidget.
     */
    private val iconViewIds = intArrayOf(
        R.id.ivDay1, R.id.ivDay2, R.id.ivDay3, R.id.ivDay4, R.id.ivDay5
    )

    private val timeViewIds = intArrayOf(
        R.id.tvTime1, R.id.tvTime2, R.id.tvTime3, R.id.tvTime4, R.id.tvTime5
    )

    private val temperatureViewIds = intArrayOf(
        R.id.tvTemp1, R.id.tvTemp2, R.id.tvTemp3, R.id.tvTemp4, R.id.tvTemp5
    )

    /**
     * Does nothing beyond super when offline, so the widget keeps its last content.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            if(context.isNetworkAvailable()) {
                // Receives a second network check, which is true here unless connectivity changed
                // between the two calls.
                viewModel.setWidget4x2Updated(context.isNetworkAvailable())
                if(updateJob == null || updateJob?.isCompleted == true) {
                    // Each job runs in its own new IO scope that is not tied to the provider. It
                    // keeps running after onUpdate returns, so updateWidget runs off the main
                    // thread.
                    updateJob = CoroutineScope(Dispatchers.IO).launch {
                        // Stored data is drawn when available; a null result draws nothing.
                        viewModel.getWeatherData()?.let { weatherData ->
                            appWidgetIds.forEach { appWidgetId ->
                                updateWidget(this@AppWidget_4x2, context, appWidgetManager, appWidgetId, weatherData)
                            }
                        }
                    }
                }
                if(refreshJob == null || refreshJob?.isCompleted == true) {
                    refreshJob = CoroutineScope(Dispatchers.IO).launch {
                        // Runs at the same time as the first job, and whichever updateWidget call
                        // finishes last decides what the widget shows.
                        viewModel.refreshWeatherData()?.let { weatherData ->
                            appWidgetIds.forEach { appWidgetId ->
                                updateWidget(this@AppWidget_4x2, context, appWidgetManager, appWidgetId, weatherData)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

    }

    /**
     * Expects a date of the form year-MM-dd, so month 03 and day 05 give the time line "05.03".
     * Fewer than three dash-separated parts throws, and updateWidget catches it. The temperature
     * text is "max/min" in the selected unit.
     */
    private fun bindDayCell(views: RemoteViews, context: Context, dayData: WeatherDayData, indexDays : Int) {
        val dateStr = dayData.date.split("-").toTypedArray()
        val linetext = "${dateStr[2]}.${dateStr[1]}"
        var temperatureText = ""
        if (viewModel.showTempInCelsius.value) {
            temperatureText = "${dayData.maxTemperature.celsius}/${dayData.minTemperature.celsius}"
        }else{
            temperatureText = "${dayData.maxTemperature.fahrenheit}/${dayData.minTemperature.fahrenheit}"
        }
        setCell(
            views,
            context,
            timeViewIds[indexDays],
            linetext,
            iconViewIds[indexDays],
            dayData.weatherImageCode,
            temperatureViewIds[indexDays],
            temperatureText
        )
    }

    /**
     * Shows the hour's time string unchanged, and its maximum temperature in the selected unit.
     */
    private fun bindHourCell(
        views: RemoteViews,
        context: Context,
        hourData: WeatherHourData,
        indexHours : Int
    ) {
        val temperature = if (viewModel.showTempInCelsius.value) hourData.maxTemperature.celsius else hourData.maxTemperature.fahrenheit
        setCell(
            views,
            context,
            timeViewIds[indexHours],
            hourData.time,
            iconViewIds[indexHours],
            hourData.weatherImgCode,
            temperatureViewIds[indexHours],
            temperature
        )
    }

    /**
     * widgetType comes from the base constructor and equals WIDGET_TYPE here. The fallback
     * is the widget type's default text colour resource, looked up by name.
     */
    private fun applyTextColors(views: RemoteViews, context: Context) {
        // Uses the custom text colour if one is set, otherwise the type's default colour resource;
        // a missing resource name throws in getColor and ends the update. The colour is then
        // applied to all sixteen text views, and the icons are left untouched.
        val color = viewModel.textColor(widgetType) ?:
        context.getColor(context.resources.getIdentifier("widgetTextColor$widgetType", "color", context.packageName))
        views.setTextColor(R.id.textLocation, color)
        views.setTextColor(R.id.textDate,color)
        views.setTextColor(R.id.textDescription,color)
        views.setTextColor(R.id.textMaxMinTemp,color)
        views.setTextColor(R.id.textPrecipitations,color)
        views.setTextColor(R.id.textNowMaxMinTemp,color)
        views.setTextColor(R.id.tvTime1,color)
        views.setTextColor(R.id.tvTemp1,color)
        views.setTextColor(R.id.tvTime2,color)
        views.setTextColor(R.id.tvTemp2,color)
        views.setTextColor(R.id.tvTime3,color)
        views.setTextColor(R.id.tvTemp3,color)
        views.setTextColor(R.id.tvTime4,color)
        views.setTextColor(R.id.tvTemp4,color)
        views.setTextColor(R.id.tvTime5,color)
        views.setTextColor(R.id.tvTemp5,color)
    }

}
