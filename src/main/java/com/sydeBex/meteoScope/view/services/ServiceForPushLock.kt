/*
 * A foreground service that keeps the current-weather notification up. Each start reads the
 * settings and the first stored weather value. It stops itself when the setting is off or there is
 * no current condition; otherwise it posts the ongoing notification through startForeground. When
 * the service is destroyed, that notification is removed.
 */
package com.sydeBex.meteoScope.view.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import toothpick.ktp.KTP

/**
 * Keeps the ongoing notification with the current weather of the selected city. Each start
 * (ServiceUtil.refreshLockScreenPush) posts it again from the stored weather.
 */
class ServiceForPushLock : Service() {

    /**
     * The service is only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The intent isn't read, so a restart by the system with a null intent after START_STICKY
     * takes the same path.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val settings = KTP.openRootScope().getInstance<AppPrefsRepository>().prefWithBlockedUI()
        val weather = runBlocking {
            KTP.openRootScope().getInstance<ServerApiRepository>().observeWeather().first()
        }
        val current = weather?.weather?.currentWeatherConditions?.firstOrNull()
        // Stops when switched off, when no weather is stored, or when the current conditions list
        // is empty; START_NOT_STICKY keeps the system from recreating it.
        if (!settings.notificationCurrentWeather || weather == null || current == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val city = LocaleContextUtils.getLocationStrForCurrentLocale(this, weather.locationData.locationName) ?: ""
        // The title shows the current condition's maximum temperature in the chosen unit, e.g.
        // with a city name appended by the string format.
        val temp = if (settings.tempInCelsius()) current.maxTemperature.celsius else current.maxTemperature.fahrenheit
        val notification = PushNotifications.build(
            this,
            current.maxTemperature,
            settings.tempInCelsius(),
            getString(R.string.push_current_weather_title, temp, city),
            current.weatherDescription,
            true
        )
        // Always uses CURRENT_WEATHER_ID, so each later start replaces the shown notification
        // instead of adding one.
        startForeground(PushNotifications.CURRENT_WEATHER_ID, notification)
        return START_STICKY
    }

    override fun onDestroy() {
        // STOP_FOREGROUND_REMOVE takes the ongoing notification down together with the service,
        // e.g. after stopPush with ServiceForPushLock.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
