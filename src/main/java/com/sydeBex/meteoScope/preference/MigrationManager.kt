/*
 * Moves settings and saved cities from the old shared preferences file into AppSettings and the
 * city table, as a DataStore migration. DataStore asks shouldMigrate, which checks whether that
 * XML file still exists. If it does, migrate runs doMigration, and cleanUp then deletes the file.
 * Any exception is sent to Crashlytics and the settings are returned unchanged, so a failed import
 * does not stop preferences from loading.
 */
package com.sydeBex.meteoScope.preference

import android.content.Context
import androidx.datastore.core.DataMigration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.db.entity.CityEntity
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.preference.oldTypes.CityInfo
import com.sydeBex.meteoScope.preference.oldTypes.Mapper
import java.io.File

class MigrationManager(
    private val appContext: Context,
    private val db: AppDB
) : DataMigration<AppSettings> {
    /**
     * Name of the old preferences file; shouldMigrate, doMigration and cleanUp all build their
     * path or lookup from it, so changing it affects all three.
     */
    var prefsName = "setting"

    override suspend fun shouldMigrate(currentData: AppSettings): Boolean {
        return File("${appContext.applicationInfo.dataDir}/shared_prefs/$prefsName.xml").exists()
    }

    override suspend fun migrate(currentData: AppSettings): AppSettings {
        return try {
            doMigration(currentData)
        } catch (e: Exception) {
            // Only the settings fall back; city rows inserted before the exception stay in the
            // database.
            FirebaseCrashlytics.getInstance().recordException(e)
            currentData
        }
    }

    private suspend fun doMigration(currentData: AppSettings): AppSettings {
        val oldPrefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The colour maps are copied into new mutable maps, so the widget loop below writes into
        // those copies and not into the maps currentData holds.
        val newType = currentData.copy(widgetsTextColor = currentData.widgetsTextColor.toMutableMap(), widgetBackgroundColor = currentData.widgetBackgroundColor.toMutableMap(), widgetHeaderColor = currentData.widgetHeaderColor.toMutableMap())
        // Old flags were stored as strings. toBoolean is true only for "true", ignoring case, so a
        // missing key or any other text picks the second branch, here VERTICAL.
        newType.mainPageView = if (oldPrefs.getString("mainItemsOrientaion", false.toString())
                .toBoolean()
        ) MainPageView.HORIZONTAL else MainPageView.VERTICAL
        newType.showCloudiness = oldPrefs.getString("cloud_cover", false.toString()).toBoolean()
        newType.showThunderstorm = oldPrefs.getString("thunder", false.toString()).toBoolean()
        newType.showDailyForecast =
            oldPrefs.getString("weatherModeType", false.toString()).toBoolean()

        // Same string rule: "true" picks the first unit and anything else the second. For example,
        // a missing tempUnit gives FAHRENHEIT.
        newType.windSpeedUnit =
            if (oldPrefs.getString("windSpeedUnit", false.toString()).toBoolean()) WindSpeedUnit.MPerSecond else WindSpeedUnit.KMPerHour
        newType.temperatureUnit =
            if (oldPrefs.getString("tempUnit", false.toString()).toBoolean()) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT
        newType.pressureUnit =
            if (oldPrefs.getString("pressureUnit", false.toString()).toBoolean()) PressureUnit.HPA else PressureUnit.MM

        // Codes of the four old widgets; they become the keys of the new colour maps.
        val widgetsCode =
            listOf("weather_widget_4x2", "simple_weather_widget_4x1", "widget_with_clock_2x2",   "widget_with_clock_4x1")
        // The old widgets kept their text and background colours under the key plus the widget's code
        for (item in widgetsCode) {
            // -1 marks a missing key, so only colours that were actually stored are copied, and
            // the others keep their current values.
            val oldTextColor = oldPrefs.getInt("widgetTextColor$item", -1)
            if (oldTextColor != -1) newType.widgetsTextColor[item] = oldTextColor

            val oldBackgroundColor = oldPrefs.getInt("widgetBodyColor$item", -1)
            if (oldBackgroundColor != -1) newType.widgetBackgroundColor[item] = oldBackgroundColor
        }
        // Only the 4x2 widget had a header colour, and its forecast type is migrated only when
        // that colour was found.
        val oldHeaderColor = oldPrefs.getInt("widgetHeaderColorweather_widget_4x2", -1)
        if (oldHeaderColor != -1) {
            newType.widgetHeaderColor["weather_widget_4x2"] = oldHeaderColor
            // The old flag is inverted: a stored true gives false here, and a missing key also
            // gives false, because its default is true.
            newType.widgetForecastDailyType =
                !oldPrefs.getBoolean("weather_widget_4x2_forecast_type", true)
        }

        newType.notificationCurrentWeather =
            oldPrefs.getString("currentPush", false.toString()).toBoolean()
        newType.notificationWeatherForNow =
            oldPrefs.getString("isTodayPush", false.toString()).toBoolean()
        // Reminder times keep their stored text and default to "9:00" when the key is missing.
        newType.notificationWeatherForNowText =
            oldPrefs.getString("todayPush", "9:00").toString()
        newType.notificationWeatherForTomorrow =
            oldPrefs.getString("isTomorrowPush", false.toString()).toBoolean()
        newType.notificationWeatherForTomorrowText =
            oldPrefs.getString("tomorrowPush", "9:00").toString()

        // Each city in the old list becomes a row with selected = false.
        val citiesListStr = oldPrefs.getString("cityList", null)
        if (!citiesListStr.isNullOrEmpty()) {
            // The TypeToken keeps the generic type List<CityInfo>, so Gson builds CityInfo objects
            // rather than plain maps.
            val oldStyle = Gson().fromJson<List<CityInfo>>(citiesListStr,
                object : TypeToken<List<CityInfo>>() {}.type)
            for (info in oldStyle) {
                // Mapper turns the old CityInfo into the new location type. Its id becomes the row
                // id, and the whole location is stored as Gson JSON in value.
                val item = Mapper.mapToNewLocationType(info)
                val cityItem = CityItem(
                    id = item.id,
                    locationData = item,
                    selected = true
                )

                db.cityDao().insert(
                    CityEntity(
                        id = cityItem.id,
                        value = Gson().toJson(cityItem.locationData), selected = false
                    )
                )
            }
        }
        // Old cities were saved as Gson JSON. A null or empty string skips the insert.
        // Written after the list: insert replaces, so a listed copy of it can't unselect it.
        val currentLocationStr = oldPrefs.getString("current_city", null)
        if (!currentLocationStr.isNullOrEmpty()) {
            val oldStyle = Gson().fromJson<CityInfo>(currentLocationStr,
                object : TypeToken<CityInfo>() {}.type)
            val newStyle = Mapper.mapToNewLocationType(oldStyle)
            val currentLocation = CityItem(
                id = newStyle.id,
                locationData = newStyle,
                selected = true
            )

            db.cityDao().insert(
                CityEntity(
                    id = currentLocation.id,
                    value = Gson().toJson(currentLocation.locationData), selected = true
                )
            )
        }
        // DataStore stores these settings, and cleanUp runs after that.
        return newType
    }

    override suspend fun cleanUp() {
        val deleteFile = File("${appContext.applicationInfo.dataDir}/shared_prefs/$prefsName.xml")
        // With the file gone, shouldMigrate returns false on later starts, so the import runs
        // once.
        if (deleteFile.exists()) deleteFile.delete()
    }
}
