/*
 * Builds the app's weather notifications on one channel. It also turns a stored "H:MM" time back
 * into an hour and minute for scheduling through ServiceUtil, and formats times into that text.
 * The three ids keep the current, today and tomorrow notifications apart, so posting one replaces
 * only its own earlier copy.
 */
package com.sydeBex.meteoScope.view.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.model.Temp
import com.sydeBex.meteoScope.view.activities.MainActivity
import com.sydeBex.meteoScope.view.utils.ImageMap
import java.util.Locale

object PushNotifications {
    const val CHANNEL_ID = "weather"
    const val CURRENT_WEATHER_ID = 1
    const val TODAY_WEATHER_ID = 2
    const val TOMORROW_WEATHER_ID = 3

    fun build(context: Context, temp: Temp, tempInCelsius: Boolean, title: String, text: String, ongoing: Boolean): Notification {
        // The channel is created before each build; creating a channel with an id that already
        // exists is allowed, so this runs safely every time.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.push_channel_name))
                .build()
        )
        val tempText = if (tempInCelsius) temp.celsius else temp.fahrenheit
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; a tap on the
        // notification opens MainActivity.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // The icon key keeps only digits and minus signs, e.g. "-5°C" becomes "-5"; when getTempID
        // finds no icon for it, R.drawable.i0 is used.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(ImageMap.getTempID(tempText.filter { it == '-' || it.isDigit() }) ?: R.drawable.i0)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(openApp)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(ongoing)
            .build()
    }

    // time is the stored "H:MM" text
    fun schedule(context: Context, time: String, receiver: Class<*>) {
        // "18:30" becomes hour 18 and minute 30; a text without a colon fails the destructuring,
        // and a non-numeric part fails toInt.
        val (hour, minute) = time.split(":").map { it.toInt() }
        ServiceUtil.startPush(hour, minute, receiver, context)
    }

    /**
     * Locale.ROOT keeps ASCII digits, so schedule can parse the text back; (7, 5) gives "7:05" and
     * (18, 30) gives "18:30".
     */
    fun timeText(hour: Int, minute: Int) = "%d:%02d".format(Locale.ROOT, hour, minute)
}
