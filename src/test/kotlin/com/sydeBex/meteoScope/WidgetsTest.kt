/*
 * Places home-screen widgets through Robolectric's ShadowAppWidgetManager and checks what their
 * current views show once the app has weather stored: the city, the temperature in the chosen
 * unit, the wind arrow, the 4x2 forecast cells and text colours, and what the 4x2 configuration
 * screen saves and returns. Each widget test adds a city through the backend first. It changes
 * settings by writing the settings store directly, and polls the widget views with waitFor until
 * they match values taken from the stored weather, because the updates come from other threads.
 * Redraws are started by placing a widget, its refresh button, broadcasts,
 * HomeScreenWidgetUtils.updateAllWidgets or the app's own refresh.
 */
package com.sydeBex.meteoScope

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.app.WallpaperManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sydeBex.meteoScope.network.appPrefs
import com.sydeBex.meteoScope.preference.TemperatureUnit
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.AppWidget_4x2
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.HomeScreenWidgetUtils
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.NewAppWidget
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_2x2
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_4x1
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.configActivities.WeatherWidget_4x2
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(AndroidJUnit4::class)
class WidgetsTest {
    /**
     * This is TestApp, whose getApplicationContext returns itself.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use fetches the shadow of the current AppWidgetManager again.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(ctx))
    /**
     * The first stored weather; the !! fails when nothing is stored, so it is called only after
     * addCity.
     */
    private fun stored() = runBlocking { repository().observeWeather().first()!! }
    private fun prefs() = appPrefs().prefWithBlockedUI()
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int) = widgets.createWidget(provider, layout)
    /**
     * Null when the widget has no views yet or lacks that view, so a poll on it keeps waiting
     * instead of throwing.
     */
    private fun text(widgetId: Int, viewId: Int) =
        widgets.getViewFor(widgetId)?.findViewById<TextView>(viewId)?.text?.toString()
    /**
     * Applies change to a copy of the current settings and writes the copy through updateData,
     * blocking until the write returns.
     */
    private fun settings(change: (com.sydeBex.meteoScope.preference.AppSettings) -> Unit) =
        runBlocking { appPrefs().prefsStore().updateData { it.copy().also(change) } }

    /**
     * Reads the textLocation view's colour; this file uses it only on the 4x2 widget.
     */
    private fun textColor(widgetId: Int) = widgets.getViewFor(widgetId).findViewById<TextView>(R.id.textLocation)?.currentTextColor

    /**
     * Both texts must match in the same poll, so a widget showing the city with an old temperature
     * does not pass.
     */
    private fun showsCityAndTemp(id: Int, city: Int, temp: Int, expected: String) = waitFor("widget $id") {
        text(id, city) == "Moscow" && text(id, temp) == expected
    }

    @Test
    fun everyWidgetShowsTheCityAndTheTemperatureInTheChosenUnit() {
        // The unit is set before any widget is placed, so the first drawing should already use
        // Fahrenheit.
        addCity("1001")
        settings { it.temperatureUnit = TemperatureUnit.FAHRENHEIT }
        // Each widget's temperature text must equal this string exactly: the first current
        // condition's maximum in Fahrenheit.
        val f = stored().weather.currentWeatherConditions[0].maxTemperature.fahrenheit
        // Two of each type, placed together: both are filled
        fun placeTwo(provider: Class<out AppWidgetProvider>, layout: Int) = widgets.createWidgets(provider, layout, 2)
        placeTwo(NewAppWidget::class.java, R.layout.widget_layout).forEach { showsCityAndTemp(it, R.id.sity, R.id.temp, f) }
        placeTwo(AppWidget_4x2::class.java, R.layout.app_widget_4x2_layout).forEach {
            showsCityAndTemp(it, R.id.textLocation, R.id.textNowMaxMinTemp, f)
            // The 4x2 widget also shows the temperatura label, ": " and the same value in
            // textMaxMinTemp.
            assertEquals(ctx.getString(R.string.temperatura) + ": " + f, text(it, R.id.textMaxMinTemp)) }
        placeTwo(WidgetWithClock_2x2::class.java, R.layout.widget_with_clock_layout_2x2).forEach {
            showsCityAndTemp(it, R.id.widget_with_clock_city_name_2x2, R.id.widget_with_clock_temp_2x2, f) }
        placeTwo(WidgetWithClock_4x1::class.java, R.layout.widget_with_clock_layout_4x1).forEach {
            showsCityAndTemp(it, R.id.widget_with_clock_city_name_4x1, R.id.widget_with_clock_temp_4x1, f) }
    }

    @Test
    fun clockWidgetsKeepTheirWeatherWhenAnUpdateFindsNone() {
        // The widgets' update tasks run one after another here, so the test can tell when they are done
        val tasks = Executors.newSingleThreadExecutor()
        ShadowPausedAsyncTask.overrideExecutor(tasks)
        // Idling once delivers the pending main-thread work, which queues the update tasks.
        // Waiting up to 15 s for an empty task then means every earlier task has finished, because
        // the single-thread executor runs tasks in submission order.
        fun updatesDone() { waitFor("updates sent") { true }; tasks.submit {}.get(15, TimeUnit.SECONDS) }
        addCity("1001")
        // Celsius, because no unit was changed; this same string must still show after the city is
        // gone.
        val temp = stored().weather.currentWeatherConditions[0].maxTemperature.celsius
        val small = place(WidgetWithClock_2x2::class.java, R.layout.widget_with_clock_layout_2x2)
        val wide = place(WidgetWithClock_4x1::class.java, R.layout.widget_with_clock_layout_4x1)
        updatesDone()
        // With the only city deleted, the next update finds no weather, and both widgets are
        // expected to keep what they drew first.
        runBlocking { repository().deleteCity("1001") }
        HomeScreenWidgetUtils.updateAllWidgets(ctx)
        updatesDone()
        // The launcher draws a widget anew from the views it last got, e.g. on rotation
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(small)
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(wide)
        showsCityAndTemp(small, R.id.widget_with_clock_city_name_2x2, R.id.widget_with_clock_temp_2x2, temp)
        showsCityAndTemp(wide, R.id.widget_with_clock_city_name_4x1, R.id.widget_with_clock_temp_4x1, temp)
    }

    /** The 4x1 widget's wind arrow is the one of an hour (current or of a day) whose temperature and wind speed it shows. */
    private fun showsWindArrow(id: Int, set: String) = waitFor("wind arrow $set") {
        // Null while the widget has set no arrow; the final check then fails and the poll repeats.
        val arrow = widgets.getViewFor(id).findViewById<ImageView>(R.id.wind_direction).drawable
        // Read as the widget reads it; a refresh replaces the stored weather, so it may be missing for a moment
        val weather = runBlocking { repository().observeWeather().first() } ?: return@waitFor false
        // Keeps the hours, current ones plus every day's hourly entries, whose temperature in
        // either unit equals the widget's temp text and whose wind speed in either unit equals the
        // first word of windSpeed. For example, "5 m/s" compares "5".
        val hours = weather.weather.let { w -> w.currentWeatherConditions + w.weatherDaysData.flatMap { it.hourlyWeatherInfo } }.filter {
            text(id, R.id.temp) in listOf(it.maxTemperature.celsius, it.maxTemperature.fahrenheit) &&
                text(id, R.id.windSpeed)!!.split(" ")[0] in listOf(it.wind.kilometersPerHour, it.wind.metersPerSecond)
        }
        // Passes when the arrow was created from ic_ + the hour's lowercased direction + set. For
        // example, "NE" with "_w" gives ic_ne_w. getIdentifier returns 0 for a missing name, so
        // such an hour matches no arrow.
        arrow != null && hours.any { shadowOf(arrow).createdFromResId ==
            ctx.resources.getIdentifier("ic_" + it.windDirection.lowercase() + set, "drawable", ctx.packageName) }
    }

    @Test
    fun refreshButtonRedrawsTheWidgetWithTheNewSettings() {
        addCity("1001")
        val now = stored().weather.currentWeatherConditions[0]
        val id = place(NewAppWidget::class.java, R.layout.widget_layout)
        showsCityAndTemp(id, R.id.sity, R.id.temp, now.maxTemperature.celsius)
        // Before any text colour is stored, the arrow is expected from the "_w" set.
        showsWindArrow(id, "_w")
        // The unit and a black text colour for NewAppWidget's type are stored in one write;
        // afterwards the arrow is expected from the set without a suffix.
        settings { it.temperatureUnit = TemperatureUnit.FAHRENHEIT; it.widgetsTextColor = mutableMapOf(NewAppWidget.WIDGET_TYPE to Color.BLACK) }
        // Taps the refresh button inside the widget's current views, as a user would on the home
        // screen.
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.updateBtn).performClick()
        showsCityAndTemp(id, R.id.sity, R.id.temp, now.maxTemperature.fahrenheit)
        showsWindArrow(id, "")
    }

    @Test
    fun unlockRefreshesEveryPlacedWidgetTypeEvenAfterAnotherTypeIsRemoved() {
        addCity("1001")
        val now = stored().weather.currentWeatherConditions[0]
        place(NewAppWidget::class.java, R.layout.widget_layout)
        val id = place(AppWidget_4x2::class.java, R.layout.app_widget_4x2_layout)
        // Robolectric tells only the first provider placed that it is enabled; a device tells each one
        ctx.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(ctx, AppWidget_4x2::class.java))
        showsCityAndTemp(id, R.id.textLocation, R.id.textNowMaxMinTemp, now.maxTemperature.celsius)
        // The disable broadcast acts as if the last NewAppWidget were removed, and the unlock must
        // still refresh the 4x2 widget left in place.
        ctx.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(ctx, NewAppWidget::class.java))
        settings { it.temperatureUnit = TemperatureUnit.FAHRENHEIT }
        // Always true, so this only idles the main looper once, letting the disable broadcast run
        // before the unlock is sent.
        waitFor("the 4x1 type removed") { true }
        ctx.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        showsCityAndTemp(id, R.id.textLocation, R.id.textNowMaxMinTemp, now.maxTemperature.fahrenheit)
    }

    @Test
    fun refreshingInTheAppRedrawsTheWidgets() {
        addCity("1001")
        val now = stored().weather.currentWeatherConditions[0]
        val id = place(NewAppWidget::class.java, R.layout.widget_layout)
        showsCityAndTemp(id, R.id.sity, R.id.temp, now.maxTemperature.celsius)
        settings { it.temperatureUnit = TemperatureUnit.FAHRENHEIT }
        androidx.test.core.app.ActivityScenario.launch(com.sydeBex.meteoScope.view.activities.MainActivity::class.java).onActivity { a ->
            waitFor("main screen") { a.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Moscow" }
            // Starts the refresh as a pull on the main screen would; the widget, placed before,
            // must then show Fahrenheit.
            a.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
            showsCityAndTemp(id, R.id.sity, R.id.temp, now.maxTemperature.fahrenheit)
        }
    }

    @Test
    fun forecastWidgetFillsFiveCellsByDayOrByHour() {
        addCity("1001")
        val weather = stored().weather
        val id = place(AppWidget_4x2::class.java, R.layout.app_widget_4x2_layout)
        val times = intArrayOf(R.id.tvTime1, R.id.tvTime2, R.id.tvTime3, R.id.tvTime4, R.id.tvTime5)
        val temps = intArrayOf(R.id.tvTemp1, R.id.tvTemp2, R.id.tvTemp3, R.id.tvTemp4, R.id.tvTemp5)
        // Entries 1 to 5 (the end index is exclusive), so the first day is skipped and five days
        // fill the five cells.
        val days = weather.weatherDaysData.subList(1, 6)
        waitFor("by day") {
            times.indices.all { i ->
                val (_, m, d) = days[i].date.split("-")
                text(id, times[i]) == "$d.$m" &&
                    text(id, temps[i]) == "${days[i].maxTemperature.celsius}/${days[i].minTemperature.celsius}"
            }
        }
        // No colour configured: the text takes the widget type's default text colour, not its background's
        assertEquals(ctx.getColor(R.color.widgetTextColorweather_widget_4x2), textColor(id))
        // By hour, and a text colour as its configuration screen stores it: that colour wins
        settings { it.widgetForecastDailyType = false; it.widgetsTextColor = mutableMapOf(AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY to Color.GREEN) }
        HomeScreenWidgetUtils.updateAllWidgets(ctx)
        // The hour cells use current conditions 1 to 5, again skipping the first entry.
        val hours = weather.currentWeatherConditions.subList(1, 6)
        waitFor("by hour") {
            // The colour is checked in the same poll as the cells, so the check waits for a
            // drawing that shows both changes.
            textColor(id) == Color.GREEN && times.indices.all { i ->
                text(id, times[i]) == hours[i].time && text(id, temps[i]) == hours[i].maxTemperature.celsius
            }
        }
    }

    @Test
    @Config(shadows = [RefusedWallpaper::class])
    fun forecastConfigScreenSavesWhiteByHourAndReturnsTheId() {
        addCity("1001")
        val id = place(AppWidget_4x2::class.java, R.layout.app_widget_4x2_layout)
        // Launched for a result, so the code and data the screen sets when it finishes can be read
        // afterwards.
        val scenario = ActivityScenario.launchActivityForResult<WeatherWidget_4x2>(
            Intent(ctx, WeatherWidget_4x2::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        scenario.onActivity { a ->
            a.findViewById<android.view.View>(R.id.white_theme).performClick()
            a.findViewById<android.view.View>(R.id.weather_widget_4x2_by_hour_rb).performClick()
            a.findViewById<android.view.View>(R.id.saveBtn).performClick()
        }
        // scenario.result waits for the activity to finish before returning.
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(id, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val white = ContextCompat.getColor(ctx, R.color.widget_theme_white)
        val black = ContextCompat.getColor(ctx, R.color.new_black)
        val type = AppWidget_4x2.WEATHER_WIDGET_4x2_TYPE_KEY
        // The white theme is expected to store black text, the by-hour forecast, and white as
        // background and header colours with alpha 178 and 118; only the alpha differs from white.
        waitFor("saved") {
            prefs().widgetTextColor(type) == black && !prefs().widgetForecastDailyType &&
                prefs().widgetBackgroundColor(type) == Color.argb(178, Color.red(white), Color.green(white), Color.blue(white)) &&
                prefs().widgetHeaderColor(type) == Color.argb(118, Color.red(white), Color.green(white), Color.blue(white))
        }
    }

    @Test
    @Config(shadows = [RefusedWallpaper::class])
    fun configScreenWithoutIdOrLeftWithoutSavingCancels() {
        // Without EXTRA_APPWIDGET_ID the screen is expected to cancel with no user action.
        val noId = ActivityScenario.launchActivityForResult<WeatherWidget_4x2>(Intent(ctx, WeatherWidget_4x2::class.java))
        assertEquals(Activity.RESULT_CANCELED, noId.result.resultCode)
        // Id 7 is not a placed widget; the theme is tapped and the screen is left with back,
        // without saving.
        val left = ActivityScenario.launchActivityForResult<WeatherWidget_4x2>(
            Intent(ctx, WeatherWidget_4x2::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        left.onActivity { a ->
            a.findViewById<android.view.View>(R.id.white_theme).performClick()
            a.onBackPressed()
        }
        assertEquals(Activity.RESULT_CANCELED, left.result.resultCode)
        // Idles once, so any pending write would land before the store is checked.
        waitFor("idle") { true }
        // An empty colour map and the daily forecast still on show that nothing was saved.
        assertTrue(prefs().widgetsTextColor.isEmpty() && prefs().widgetForecastDailyType)
    }
}

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class that android-all 15 lacks, so it
 * can't load. This one stands in for it: reading the wallpaper is refused, as for an app without the permission.
 */
@Implements(WallpaperManager::class)
class RefusedWallpaper {
    /**
     * Throws SecurityException on every wallpaper read; the configuration screen tests run under
     * this refusal.
     */
    @Implementation
    protected fun getDrawable(): Drawable = throw SecurityException("no wallpaper access")
}
