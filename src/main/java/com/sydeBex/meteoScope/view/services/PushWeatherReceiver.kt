/*
 * Each alarm posts one day's stored forecast and then sets the next alarm, so the push repeats
 * daily through its own receiver. onReceive reads the settings first and stops the chain when
 * pushTime returns null. Otherwise it reads the current weather, builds the notification if that
 * day exists, and always reschedules at the stored time. The two subclasses choose the day index,
 * title, notification id and which on/off setting and time text apply.
 */
package com.sydeBex.meteoScope.view.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.AppSettings
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import toothpick.ktp.KTP

/**
 * Fired by the alarm of ServiceUtil.startPush: posts the stored forecast of one day (0 today,
 * 1 tomorrow) of the selected city and schedules the next day's alarm.
 */
abstract class PushWeatherReceiver(
    private val dayIndex: Int,
    private val title: Int,
    private val notificationId: Int
) : BroadcastReceiver() {

    // The push time text, or null when this push is off
    abstract fun pushTime(settings: AppSettings): String?

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val settings = KTP.openRootScope().getInstance<AppPrefsRepository>().prefWithBlockedUI()
        // Returning here also skips the rescheduling at the end, so a disabled push sets no
        // further alarms.
        val time = pushTime(settings) ?: return
        // onReceive runs on the main thread and must finish synchronously, so the first value of
        // the weather flow is awaited with runBlocking.
        val weather = runBlocking {
            KTP.openRootScope().getInstance<ServerApiRepository>().observeWeather().first()
        }
        // getOrNull gives null when the stored forecast has fewer days than dayIndex needs; then
        // no notification is posted, but the next alarm is still set.
        val day = weather?.weather?.weatherDaysData?.getOrNull(dayIndex)
        if (weather != null && day != null) {
            // An unknown city name becomes an empty string, which is still passed to the text
            // format.
            val city = LocaleContextUtils.getLocationStrForCurrentLocale(appContext, weather.locationData.locationName) ?: ""
            val min = if (settings.tempInCelsius()) day.minTemperature.celsius else day.minTemperature.fahrenheit
            val max = if (settings.tempInCelsius()) day.maxTemperature.celsius else day.maxTemperature.fahrenheit
            val notification = PushNotifications.build(
                appContext,
                day.maxTemperature,
                settings.tempInCelsius(),
                appContext.getString(title),
                appContext.getString(R.string.push_day_weather_text, city, min, max, day.weatherDescription),
                false
            )
            NotificationManagerCompat.from(appContext).notify(notificationId, notification)
        }
        // javaClass is the concrete subclass, so each receiver schedules itself again.
        PushNotifications.schedule(appContext, time, javaClass)
    }
}

/**
 * Day 0, posted under TODAY_WEATHER_ID and gated by notificationWeatherForNow and its time text.
 */
class PushTodayWeatherReceiver : PushWeatherReceiver(0, R.string.notification_today_switch, PushNotifications.TODAY_WEATHER_ID) {
    override fun pushTime(settings: AppSettings) =
        if (settings.notificationWeatherForNow) settings.notificationWeatherForNowText else null
}

/**
 * Day 1, posted under TOMORROW_WEATHER_ID and gated by notificationWeatherForTomorrow and its time
 * text.
 */
class PushTomorrowWeatherReceiver : PushWeatherReceiver(1, R.string.notification_tomorrow_switch, PushNotifications.TOMORROW_WEATHER_ID) {
    override fun pushTime(settings: AppSettings) =
        if (settings.notificationWeatherForTomorrow) settings.notificationWeatherForTomorrowText else null
}
