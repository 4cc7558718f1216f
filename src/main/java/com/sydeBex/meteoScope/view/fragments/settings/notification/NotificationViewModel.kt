/*
 * Backs the notification settings screen with five StateFlows, all seeded once from a settings
 * snapshot taken at construction. Each update method sets its flow at once, writes the change to
 * the preferences store, and only then starts or stops the matching push. The two daily pushes
 * each pair an on/off flag with a time text. Changing either one reschedules using the current
 * value of the other. So turning a push off cancels its alarm, and changing the time while the
 * push is off cancels rather than schedules.
 */
package com.sydeBex.meteoScope.view.fragments.settings.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.AppSettings
import com.sydeBex.meteoScope.view.services.PushNotifications
import com.sydeBex.meteoScope.view.services.PushTodayWeatherReceiver
import com.sydeBex.meteoScope.view.services.PushTomorrowWeatherReceiver
import com.sydeBex.meteoScope.view.services.ServiceForPushLock
import com.sydeBex.meteoScope.view.services.ServiceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import toothpick.ktp.KTP

class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    private val appPrefs = KTP.openRootScope().getInstance<AppPrefsRepository>()
    /**
     * One snapshot feeds every flow below; the flows, not this value, are read afterwards.
     */
    private val settings = appPrefs.prefWithBlockedUI()

    private val _notificationCurrentWeather = MutableStateFlow(settings.notificationCurrentWeather)
    val notificationCurrentWeather: StateFlow<Boolean> = _notificationCurrentWeather

    private val _notificationWeatherForNow = MutableStateFlow(settings.notificationWeatherForNow)
    val notificationWeatherForNow: StateFlow<Boolean> = _notificationWeatherForNow

    private val _notificationWeatherForNowText = MutableStateFlow(settings.notificationWeatherForNowText)
    val notificationWeatherForNowText: StateFlow<String> = _notificationWeatherForNowText

    private val _notificationWeatherForTomorrow = MutableStateFlow(settings.notificationWeatherForTomorrow)
    val notificationWeatherForTomorrow: StateFlow<Boolean> = _notificationWeatherForTomorrow

    private val _notificationWeatherForTomorrowText = MutableStateFlow(settings.notificationWeatherForTomorrowText)
    val notificationWeatherForTomorrowText: StateFlow<String> = _notificationWeatherForTomorrowText

    fun updateNotificationCurrentWeather(value: Boolean) {
        _notificationCurrentWeather.value = value
        // Turning the lock-screen notification on refreshes it through
        // ServiceUtil.refreshLockScreenPush; turning it off stops ServiceForPushLock through
        // stopPush with true as its last argument.
        updateSettings({ it.copy(notificationCurrentWeather = value) }) {
            if (value) {
                ServiceUtil.refreshLockScreenPush(getApplication())
            } else {
                ServiceUtil.stopPush(ServiceForPushLock::class.java, getApplication(), true)
            }
        }
    }

    fun updateNotificationWeatherForNow(value: Boolean) {
        _notificationWeatherForNow.value = value
        updateSettings({ it.copy(notificationWeatherForNow = value) }) {
            // Uses the time currently in the flow, so an earlier time change still counts even if
            // its own write is still running.
            schedule(value, _notificationWeatherForNowText.value, PushTodayWeatherReceiver::class.java)
        }
    }

    fun updateNotificationWeatherForTomorrow(value: Boolean) {
        _notificationWeatherForTomorrow.value = value
        updateSettings({ it.copy(notificationWeatherForTomorrow = value) }) {
            schedule(value, _notificationWeatherForTomorrowText.value, PushTomorrowWeatherReceiver::class.java)
        }
    }

    /**
     * Formats the picked time for storage, e.g. hour 7 and minute 5 become "7:05", the same text
     * PushNotifications.schedule parses back.
     */
    fun updateNotificationWeatherForNowTime(hour: Int, minute: Int) {
        val text = PushNotifications.timeText(hour, minute)
        _notificationWeatherForNowText.value = text
        updateSettings({ it.copy(notificationWeatherForNowText = text) }) {
            // Reads the on/off flag from the flow rather than the store, so a toggle whose write
            // hasn't finished yet still decides between scheduling and stopping.
            schedule(_notificationWeatherForNow.value, text, PushTodayWeatherReceiver::class.java)
        }
    }

    fun updateNotificationWeatherForTomorrowTime(hour: Int, minute: Int) {
        val text = PushNotifications.timeText(hour, minute)
        _notificationWeatherForTomorrowText.value = text
        updateSettings({ it.copy(notificationWeatherForTomorrowText = text) }) {
            schedule(_notificationWeatherForTomorrow.value, text, PushTomorrowWeatherReceiver::class.java)
        }
    }

    /**
     * When enabled, schedules the receiver at the given "H:MM" time; otherwise stops that
     * receiver's push with false as the last argument.
     */
    private fun schedule(enabled: Boolean, time: String, receiver: Class<*>) {
        if (enabled) {
            PushNotifications.schedule(getApplication(), time, receiver)
        } else {
            ServiceUtil.stopPush(receiver, getApplication(), false)
        }
    }

    // The push is scheduled after the write, so the service and receivers read the new settings
    private fun updateSettings(transform: (AppSettings) -> AppSettings, then: () -> Unit) {
        // Both steps run in one coroutine, so then() runs only after updateData has completed, and
        // it doesn't run at all if the write throws or the scope is cancelled.
        viewModelScope.launch {
            appPrefs.prefsStore().updateData { transform(it) }
            then()
        }
    }
}
