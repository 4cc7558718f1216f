/*
 * Helpers for the home-screen widgets: they broadcast update requests to widget providers, turn
 * drawable resources into bitmaps, and find an alarm clock app for a widget to open.
 * initAlarmManagerInfo probes a fixed table of known clock activities and saves the first
 * installed one in the AppSettings DataStore. getAlarmManagerIntent later builds a launcher intent
 * from those saved names. If nothing is saved, it falls back to the stock alarm clock names, and
 * if that activity is missing it returns an intent with no component.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore

import com.sydeBex.meteoScope.preference.AppSettings

import kotlinx.coroutines.flow.first

object HomeScreenWidgetUtils {
    private const val ALARM_MNGR_FOUND_KEY = "alarmServiceFound"
    private const val ALARM_MNGR_PACKANE_NAME_KEY = "alarmMngrPackageName"
    private const val ALARM_MNGR_CLASS_NAME_KEY = "alarmMngrClassName"

    const val WIDGET_BUTTON = "android.intent.action.WIDGET_UPDATE_BUTTON"

    const val WIDGET_UPDATE = "android.intent.action.WIDGET_UPDATE"

    /**
     * Looks up the ids of every placed instance of widgetClass. Only when there is at least one
     * does it send an explicit broadcast to that class, with the ids in EXTRA_APPWIDGET_IDS.
     */
    fun updateWidget(widgetClass: Class<*>?, context: Context) {
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(if (widgetClass != null) ComponentName(context, widgetClass) else null)
        if (ids.isNotEmpty()) {
            val updateIntent = Intent(context, widgetClass)
            updateIntent.action = WIDGET_UPDATE
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(updateIntent)
        }
    }

    fun getBitmap(context: Context, drawableId: Int?): Bitmap? {
        // Returns null when drawableId is null or no drawable is obtained for it.
        val drawable = drawableId?.let { ContextCompat.getDrawable(context, it) } ?: return null
        // The bitmap takes the drawable's intrinsic size, which must be positive, because
        // createBitmap rejects zero or negative sizes such as those reported by drawables that
        // have none.
        val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // A drawable's bounds start empty, so without this call nothing would be drawn; setting
        // them to the whole canvas makes the drawable fill the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }

    fun getAlarmManagerIntent(context: Context, prefs: AppSettings): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

        // Package and class each fall back separately, when their stored value is empty, to the
        // stock alarm clock activity.
        val packageStr =
            if (prefs.alarmPackageName.isEmpty()) "com.android.alarmclock" else prefs.alarmPackageName
        val classStr =
            if (prefs.alarmClassName.isEmpty()) "com.android.alarmclock.AlarmClock" else prefs.alarmClassName
        try {
            val cn = ComponentName(packageStr, classStr)
            // This only checks that the activity exists. On NameNotFoundException the intent keeps
            // no component and stays a plain MAIN/LAUNCHER intent.
            context.packageManager.getActivityInfo(cn, PackageManager.GET_META_DATA)
            intent.component = cn
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return intent
    }

    suspend fun initAlarmManagerInfo(context: Context, appPrefs: DataStore<AppSettings>) {
        // Returns at once when a package name is already stored, so the probe below runs only
        // until one installed clock has been saved.
        if (appPrefs.data.first().alarmPackageName.isNotEmpty() && appPrefs.data.first().alarmPackageName.isNotEmpty()) {
            return
        }
        // Each row holds a label, a package and an activity class, and only the last two are read.
        // Row order sets priority, because the loop keeps the first installed match; some packages
        // appear more than once with different classes.
        val apps = arrayOf(
            arrayOf(
                "Standard Alarm",
                "com.android.alarmclock",
                "com.android.alarmclock.AlarmClock"
            ),
            arrayOf("Standard Alarm", "com.android.deskclock", "com.android.deskclock.DeskClock"),
            arrayOf(
                "Nexus Alarm Clock",
                "com.google.android.alarmclock",
                "com.android.alarmclock.AlarmClock"
            ),
            arrayOf(
                "Nexus Desk Clock",
                "com.google.android.deskclock",
                "com.android.deskclock.AlarmClock"
            ),
            arrayOf(
                "Nexus Desk Clock",
                "com.google.android.deskclock",
                "com.android.deskclock.DeskClock"
            ),
            arrayOf(
                "Sony Ericsson Xperia Z",
                "com.sonyericsson.organizer",
                "com.sonyericsson.organizer.Organizer_WorldClock"
            ),
            arrayOf(
                "Sony Ericsson Alarm",
                "com.sonyericsson.alarm",
                "com.sonyericsson.alarm.Alarm"
            ),
            arrayOf("ASUS Alarm Clock", "com.asus.alarmclock", "com.asus.alarmclock.AlarmClock"),
            arrayOf("ASUS Desk Clock", "com.asus.deskclock", "com.asus.deskclock.DeskClock"),
            arrayOf(
                "HTC Alarm ClockDT",
                "com.htc.android.worldclock",
                "com.htc.android.worldclock.WorldClockTabControl"
            ),
            arrayOf(
                "Standard Alarm ClockDT",
                "com.android.deskclock",
                "com.android.deskclock.AlarmClock"
            ),
            arrayOf(
                "Motoroloa Alarm Clock",
                "com.motorola.alarmclock",
                "com.motorola.alarmclock.AlarmClock"
            ),
            arrayOf(
                "Moto Blur Alarm ClockDT",
                "com.motorola.blur.alarmclock",
                "com.motorola.blur.alarmclock.AlarmClock"
            ),
            arrayOf(
                "Samsung Galaxy S",
                "com.sec.android.app.clockpackage",
                "com.sec.android.app.clockpackage.ClockPackage"
            ),
            arrayOf("ZTE", "zte.com.cn.alarmclock", "zte.com.cn.alarmclock.AlarmClock"),
            arrayOf(
                "LG",
                "com.lge.alarm.alarmclocknew",
                "com.lge.alarm.alarmclocknew.AlarmClockNew"
            ),
            arrayOf("LG Alarm Clock", "com.lge.clock", "com.lge.clock.DefaultAlarmClockActivity")
        )
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var packageStr = ""
        var classStr = ""
        var found = false

        // Store the first known alarm clock activity that is installed
        for (app in apps) {
            packageStr = app[1]
            classStr = app[2]
            // getActivityInfo throws NameNotFoundException when the activity is not installed; the
            // exception is logged and the loop moves on to the next row.
            try {
                val cn = ComponentName(packageStr, classStr)
                pm.getActivityInfo(cn, PackageManager.GET_META_DATA)
                intent.component = cn
                found = true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (found) {
                // updateData copies the current settings so that only the two alarm fields change.
                // If no row matches, nothing is saved and the next call probes again.
                appPrefs.updateData {
                    it.copy(
                        alarmPackageName = packageStr,
                        alarmClassName = classStr
                    )
                }
                break
            }
        }
    }

    /**
     * Sends one update broadcast per widget provider class, each only when that widget is placed.
     */
    fun updateAllWidgets(context: Context) {
        updateWidget(NewAppWidget::class.java, context)
        updateWidget(WidgetWithClock_4x1::class.java, context)
        updateWidget(WidgetWithClock_2x2::class.java, context)
        updateWidget(AppWidget_4x2::class.java, context)
    }
}
