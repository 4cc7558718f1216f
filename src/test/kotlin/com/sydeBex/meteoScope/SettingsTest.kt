/*
 * Shared user steps for the settings, notifications and premium tests, and tests that choices made
 * on the settings screen are stored and then shown. Every step drives MainActivity through its
 * drawer menu or back dispatcher, then polls with waitFor until the NavController reaches the
 * expected destination, so the next step always starts from a known screen. Stored choices are
 * read from the root scope's AppPrefsRepository and also polled, because DataStore writes on other
 * threads. launchWithCity adds a city through the backend before launching, so the main screen
 * opens rather than the welcome screen.
 */
package com.sydeBex.meteoScope

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.PressureUnit
import com.sydeBex.meteoScope.preference.TemperatureUnit
import com.sydeBex.meteoScope.preference.WindSpeedUnit
import com.sydeBex.meteoScope.view.activities.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import toothpick.ktp.KTP

/** Steps a user takes, shared by the settings, notifications and premium tests. */
object SettingsSteps {
    // firebase-sessions' background thread may throw under Robolectric; Crashlytics then exits the JVM
    // when no default handler was set before it
    fun keepJvmAlive() = Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in $t: $e") }

    /**
     * Null while the controller has no current destination; null never equals an id, so a wait on
     * it just keeps polling.
     */
    fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * The city must be stored before launch. The returned scenario's activity already shows the
     * city "Moscow", so callers' onActivity blocks start on a loaded main screen.
     */
    fun launchWithCity(): ActivityScenario<MainActivity> {
        addCity("1001")
        return ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitFor("main screen") { activity.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Moscow" }
        }
    }

    fun openFromDrawer(activity: MainActivity, item: Int, destination: Int) {
        // Runs the menu item's action by id, as a tap would, without opening the drawer; flags 0
        // asks for no special handling.
        activity.findViewById<NavigationView>(R.id.nav_view_custom).menu.performIdentifierAction(item, 0)
        waitFor("destination $destination") { destination(activity) == destination }
    }

    fun back(activity: MainActivity, destination: Int) {
        // Goes back as the system back key does, then waits for the expected destination.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back to $destination") { destination(activity) == destination }
    }

    /**
     * Asks the repository again on each call, so a polling condition reads the settings anew each
     * time.
     */
    fun settings() = KTP.openRootScope().getInstance<AppPrefsRepository>().prefWithBlockedUI()

    /**
     * Collects the texts depth-first in child order. For example, a group holding TextView "5
     * km/h" and a nested group with TextView "1000 hPa" gives ["5 km/h", "1000 hPa"]; views of any
     * other kind add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keepJvm() = SettingsSteps.keepJvmAlive()
    }

    /**
     * Taps the tab's own view as a user would; the !! fails the test if the layout has no tab at
     * that position.
     */
    private fun selectTab(activity: MainActivity, tabLayout: Int, position: Int) =
        activity.findViewById<TabLayout>(tabLayout).getTabAt(position)!!.view.performClick()

    @Test
    fun unitsChosenInSettingsAreStoredAndShownOnTheMainScreen() {
        SettingsSteps.launchWithCity().onActivity { activity ->
            SettingsSteps.openFromDrawer(activity, R.id.nav_settings, R.id.settingsFragment)
            // billing answers "unavailable" here: no products, no premium button
            assertEquals(View.GONE, activity.findViewById<View>(R.id.buy_premium).visibility)

            // Position 1 in each of the three layouts is the unit the wait below expects:
            // Fahrenheit, km/h and hPa.
            selectTab(activity, R.id.tlTemp, 1)
            selectTab(activity, R.id.tlWindSpeed, 1)
            selectTab(activity, R.id.tlPressure, 1)
            waitFor("units stored") {
                SettingsSteps.settings().run {
                    temperatureUnit == TemperatureUnit.FAHRENHEIT && windSpeedUnit == WindSpeedUnit.KMPerHour &&
                        pressureUnit == PressureUnit.HPA
                }
            }

            SettingsSteps.back(activity, R.id.mainWeatherInfoFragment)
            // The expected text is the first current condition's Fahrenheit value from the same
            // stored weather the screen reads; the !! fails if nothing is stored.
            val weather = runBlocking { repository().observeWeather().first()!! }
            val fahrenheit = weather.weather.currentWeatherConditions[0].maxTemperature.fahrenheit
            waitFor("°F on the main screen") {
                activity.findViewById<TextView>(R.id.main_temperature_textview).text.toString() == fahrenheit
            }
            val bottom = SettingsSteps.texts(activity.findViewById(R.id.layout_main_bottom))
            // The whole list is the failure message, so a failed check shows every text that was
            // on screen.
            assertTrue(bottom.toString(), bottom.any { it.endsWith(" km/h") })
            assertTrue(bottom.toString(), bottom.any { it.endsWith(" hPa") })

            // the screen opens again with the stored choices selected
            SettingsSteps.openFromDrawer(activity, R.id.nav_settings, R.id.settingsFragment)
            // Reopening must restore each stored choice as the selected tab.
            for (tabs in listOf(R.id.tlTemp, R.id.tlWindSpeed, R.id.tlPressure)) {
                assertEquals(1, activity.findViewById<TabLayout>(tabs).selectedTabPosition)
            }
            // The page-format tab is not touched in this test, and position 1 is expected for it.
            assertEquals(1, activity.findViewById<TabLayout>(R.id.tlFormatMainPage).selectedTabPosition)
        }
    }

    @Test
    fun horizontalPageAndCloudCoverShowOnTheMainAndDetailedScreens() {
        SettingsSteps.launchWithCity().onActivity { activity ->
            SettingsSteps.openFromDrawer(activity, R.id.nav_settings, R.id.settingsFragment)
            // Tab 0 is the horizontal page, as the stored check !mainPageVertical() confirms; the
            // cloud_cover tap turns cloudiness on, and thunderstorm stays off.
            selectTab(activity, R.id.tlFormatMainPage, 0)
            activity.findViewById<View>(R.id.cloud_cover).performClick()
            waitFor("stored") { SettingsSteps.settings().run { !mainPageVertical() && showCloudiness && !showThunderstorm } }

            SettingsSteps.back(activity, R.id.mainWeatherInfoFragment)
            waitFor("horizontal page") { activity.findViewById<View>(R.id.horizontal_weather).visibility == View.VISIBLE }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.vertical_weather).visibility)
            val days = activity.findViewById<RecyclerView>(R.id.horizontalWeatherDaysRecyclerView)
            // The days list fills asynchronously, so the first row is tapped only once one exists.
            waitFor("days listed") { days.childCount > 0 }
            days.getChildAt(0).performClick()
            waitFor("detailed screen") { SettingsSteps.destination(activity) == R.id.detailedWeatherInfoFragment }

            // The lookup is null-safe because the detailed view may not be in the activity yet
            // when polling starts.
            waitFor("cloud cover shown") {
                activity.findViewById<View>(R.id.cloudCoverTV)?.visibility == View.VISIBLE
            }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.thunderTV).visibility)
        }
    }
}
