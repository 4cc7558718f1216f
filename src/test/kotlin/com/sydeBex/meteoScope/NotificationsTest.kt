/*
 * Tests the two notifications that can be switched on from the settings screen: the ongoing
 * current-weather notification posted by a foreground service, and the daily alarm for today's
 * weather. Each test opens the notification settings with a saved city and then reads the
 * Application from the screen's view model. The shadow NotificationManager and AlarmManager
 * getters are read through that Application, so they can only be used after
 * openNotificationSettings. The service and the receiver are then run by hand, Robolectric's
 * shadows capture their notifications and alarms, and the test checks the posted text and icon and
 * the alarm's trigger time.
 */
package com.sydeBex.meteoScope

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel
import com.sydeBex.meteoScope.view.services.PushNotifications
import com.sydeBex.meteoScope.view.services.PushTodayWeatherReceiver
import com.sydeBex.meteoScope.view.services.ServiceForPushLock
import com.sydeBex.meteoScope.view.utils.ImageMap
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class NotificationsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keepJvm() = SettingsSteps.keepJvmAlive()
    }

    // the Application the screen's view model works with (in later tests of a JVM, lifecycle's
    // AndroidViewModelFactory singleton still holds the first test's one)
    private lateinit var context: Context
    /**
     * A getter, because context is only set once the settings screen is open.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /**
     * After the drawer opens Settings and the notification button is tapped, the single child
     * fragment of the nav host is the notification screen.
     */
    private fun openNotificationSettings() = SettingsSteps.launchWithCity().onActivity { activity ->
        SettingsSteps.openFromDrawer(activity, R.id.nav_settings, R.id.settingsFragment)
        activity.findViewById<View>(R.id.notification_button).performClick()
        waitFor("notification settings") { SettingsSteps.destination(activity) == R.id.notificationSettingsFragment }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.single()
        // The view model's Application is taken as the context for the service, the receiver and
        // the system services.
        context = ViewModelProvider(screen)[NotificationViewModel::class.java].getApplication()
    }

    /**
     * The title and body joined by one space; a missing part prints as "null".
     */
    private fun Notification.text() =
        "${extras.getCharSequence(Notification.EXTRA_TITLE)} ${extras.getCharSequence(Notification.EXTRA_TEXT)}"

    @Test
    fun currentWeatherNotificationShowsTheCityTemperature() {
        openNotificationSettings().onActivity { activity ->
            val weather = runBlocking { repository().observeWeather().first()!! }
            activity.findViewById<View>(R.id.const_notification).performClick()
            val started = shadowOf(context as Application)
            var intent: Intent? = null
            // nextStartedService takes each intent off the queue, so an earlier match is kept with
            // ?: when a later poll finds none.
            waitFor("service started") {
                intent = generateSequence { started.nextStartedService }
                    .firstOrNull { it.component?.className == ServiceForPushLock::class.java.name } ?: intent
                intent != null
            }
            assertTrue(SettingsSteps.settings().notificationCurrentWeather)

            // Robolectric builds the service from the captured intent and runs onCreate and
            // onStartCommand with flags 0 and start id 1.
            val service = Robolectric.buildService(ServiceForPushLock::class.java, intent!!).create().startCommand(0, 1).get()
            val notification = shadowOf(service).lastForegroundNotification!!
            assertEquals(PushNotifications.CURRENT_WEATHER_ID, shadowOf(service).lastForegroundNotificationId)
            val temp = weather.weather.currentWeatherConditions[0].maxTemperature.celsius
            // The text puts the temperature right before the city name.
            assertTrue(notification.text(), notification.text().contains("$temp Moscow"))
            assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            // Only the sign and digits are kept for the icon lookup; for example "-5°" becomes
            // "-5".
            val icon = ImageMap.getTempID(temp.filter { it == '-' || it.isDigit() })
            assertTrue(temp, icon != null && icon == notification.smallIcon.resId)
        }
    }

    @Test
    fun todaysWeatherAtEightIsScheduledFiredAndCancelled() {
        openNotificationSettings().onActivity { activity ->
            activity.findViewById<View>(R.id.today_text).performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(8, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("time shown") { activity.findViewById<TextView>(R.id.today_text).text.toString() == "8:00" }
            activity.findViewById<View>(R.id.notification_on_today).performClick()
            waitFor("alarm set") { alarms.scheduledAlarms.isNotEmpty() }
            assertEquals("8:00", SettingsSteps.settings().notificationWeatherForNowText)

            // The expected trigger is 08:00 today, or 08:00 tomorrow if that time has already
            // passed; at 09:30 it is tomorrow, at 07:00 today.
            val next8 = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
            }.timeInMillis
            val alarm = alarms.scheduledAlarms.single()
            assertEquals(next8, alarm.triggerAtMs)

            // firing: the alarm's broadcast reaches the receiver
            val intent = shadowOf(alarm.operation).savedIntent
            assertEquals(PushTodayWeatherReceiver::class.java.name, intent.component!!.className)
            // the switch's setting is written by the settings store in the background
            waitFor("today's weather posted") {
                // The receiver is called again on each poll, because the switch's setting may not
                // be stored yet on the first call.
                PushTodayWeatherReceiver().onReceive(context, intent)
                notifications.getNotification(PushNotifications.TODAY_WEATHER_ID) != null
            }
            val notification = notifications.getNotification(PushNotifications.TODAY_WEATHER_ID)!!
            assertTrue(notification.text(), notification.text().contains("Moscow"))
            // Firing leaves exactly one alarm, the one for the next day.
            assertEquals("the next day's alarm", 1, alarms.scheduledAlarms.size)

            // Tapping the switch again turns it off, cancels the alarm and clears the setting.
            activity.findViewById<View>(R.id.notification_on_today).performClick()
            waitFor("alarm cancelled") { alarms.scheduledAlarms.isEmpty() }
            assertTrue(!SettingsSteps.settings().notificationWeatherForNow)
        }
    }
}
