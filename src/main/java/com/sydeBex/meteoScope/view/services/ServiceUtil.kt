/*
 * Schedules, checks and cancels an exact alarm that sends a broadcast to a given class at a
 * wall-clock time, and also starts the lock-screen service. startPush first clears any earlier
 * alarm through stopPush, then registers a broadcast PendingIntent with request code 0 and
 * FLAG_IMMUTABLE. The background branch of isServiceRunningInForeground looks up that same
 * PendingIntent with FLAG_NO_CREATE. These methods find each other's intents only while the target
 * class, request code and flags stay identical.
 */
package com.sydeBex.meteoScope.view.services

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import java.util.Calendar
import java.util.GregorianCalendar

object ServiceUtil {

    /**
     * isServiceForeground selects the check: true scans running services for a foreground one of
     * this class, and false reports whether a pending broadcast alarm exists.
     */
    fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>, isServiceForeground: Boolean): Boolean {
        if (isServiceForeground) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                // Matches by fully qualified class name, and returns true only when that instance
                // is foreground. A running background instance gives false.
                if (serviceClass.name == service.service.className) {
                    if (service.foreground) {
                        return true
                    }
                }
            }
            return false
        } else {
            // FLAG_NO_CREATE returns null instead of creating the intent, so this check leaves
            // nothing behind. FLAG_IMMUTABLE as in startPush, so the stored intent matches.
            return PendingIntent.getBroadcast(context, 0, Intent(context, serviceClass), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) != null
        }
    }

    fun refreshLockScreenPush(context: Context) {
        val intent: Intent = Intent(context, ServiceForPushLock::class.java)
        context.startService(intent)
    }

    fun startPush(hour: Int, minute: Int, serviceClass: Class<*>?, context: Context) {
        // false selects the broadcast variant, matching the PendingIntent built below, so any
        // earlier alarm for this class is cancelled first.
        stopPush(serviceClass, context, false)
        val manager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent(context, serviceClass), PendingIntent.FLAG_IMMUTABLE)
        val calendarNow: Calendar = GregorianCalendar()
        calendarNow.timeInMillis = System.currentTimeMillis()
        // A new GregorianCalendar starts at the current moment, so only the time fields are
        // replaced and the date stays today.
        val calendarPush: Calendar = GregorianCalendar()
        calendarPush.set(Calendar.HOUR_OF_DAY, hour)
        calendarPush.set(Calendar.MINUTE, minute)
        calendarPush.set(Calendar.SECOND, 0)
        calendarPush.set(Calendar.MILLISECOND, 0)
        // A time not after now moves to tomorrow. At 18:30 with hour 18 and minute 0, 18:00 today
        // is earlier, so the alarm is set for 18:00 tomorrow. An exactly equal time also moves.
        if (calendarPush.compareTo(calendarNow) <= 0) {
            calendarPush.add(Calendar.DATE, 1)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm fires once, and
            // nothing here schedules another.
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarPush.timeInMillis, pendingIntent)
        } else {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarPush.timeInMillis, pendingIntent)
        }
    }

    fun stopPush(serviceClass: Class<*>?, context: Context, isService: Boolean) {
        val manager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent: Intent = Intent(context, serviceClass);
        // Both branches create the PendingIntent if it is absent, and then cancel it below.
        val pendingIntent: PendingIntent = if (isService) {
            PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        // Called whether or not the class is a service.
        context.stopService(intent)
        manager.cancel(pendingIntent)
        // Cancelling the PendingIntent itself, not only the alarm, makes a later FLAG_NO_CREATE
        // lookup return null.
        pendingIntent.cancel()
        Log.println(Log.DEBUG, "aaa", "ServiceUtil - stop")
    }
}
