/*
 * Checks that settings and cities saved by the old app version in SharedPreferences XML are moved
 * into the settings store and the city table when the app starts. Two TestApp subclasses write the
 * old setting.xml from their beforeStart hook, one with a valid current city and list, one with
 * truncated JSON. Each test selects its application class through Config, so the file is in place
 * before MainActivity is launched. The valid case expects converted units, widget colours and the
 * selected city, and expects the old file to be gone; the malformed case expects the default
 * settings and the first-start screen.
 */
package com.sydeBex.meteoScope

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sydeBex.meteoScope.network.appPrefs
import com.sydeBex.meteoScope.preference.PressureUnit
import com.sydeBex.meteoScope.preference.TemperatureUnit
import com.sydeBex.meteoScope.preference.WindSpeedUnit
import com.sydeBex.meteoScope.view.activities.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Written into the old widget colour entries and expected back unchanged after migration.
 */
private const val GREEN = -16711936

/** A city as the old app saved it with Gson (oldTypes.CityInfo). */
private fun oldCity(id: String, name: String, region: String, lat: String, lon: String) =
    """{"id":"$id","id_foreca":"$id","cityName":{"en":"$name"},"minorRegion":{"en":"$region"},""" +
        """"majorRegion":{"en":"$region"},"country":{"en":"Ukraine"},"lon":"$lon","lat":"$lat","cc":"UA"}"""

/**
 * Escapes the JSON for XML element text; ampersands are replaced first so the other entities are
 * not escaped again.
 */
private fun xml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

/** Writes the old version's shared_prefs/setting.xml (SharedPreferences XML). */
private fun TestApp.writeOldPrefs(currentCity: String, cityList: String) {
    // Old SharedPreferences keep their XML under dataDir/shared_prefs, so the file is put there.
    val dir = File(applicationInfo.dataDir, "shared_prefs").apply { mkdirs() }
    // The units are saved as the strings "false" or "true", the widget colours as ints, and the
    // 2x2 widget has only a body colour.
    File(dir, "setting.xml").writeText(
        """<?xml version='1.0' encoding='utf-8' standalone='yes' ?>
<map>
    <string name="tempUnit">false</string>
    <string name="windSpeedUnit">false</string>
    <string name="pressureUnit">true</string>
    <int name="widgetTextColorweather_widget_4x2" value="$GREEN" />
    <int name="widgetTextColorwidget_with_clock_4x1" value="$GREEN" />
    <int name="widgetBodyColorwidget_with_clock_2x2" value="$GREEN" />
    <string name="current_city">${xml(currentCity)}</string>
    <string name="cityList">${xml(cityList)}</string>
</map>
""",
    )
}

class OldPrefsApp : TestApp() {
    /**
     * The first argument becomes current_city; the second is a JSON array with three cities.
     */
    override fun beforeStart() = writeOldPrefs(
        oldCity("1008", "Kyiv", "Kyiv", "50.4501", "30.5234"),
        // The current city is in the old list too: it stays the selected one
        "[" + oldCity("1008", "Kyiv", "Kyiv", "50.4501", "30.5234") + "," +
            oldCity("1011", "Lviv", "Lviv Oblast", "49.8397", "24.0297") + "," +
            oldCity("1010", "Odesa", "Odesa Oblast", "46.4825", "30.7233") + "]",
    )
}

class MalformedOldPrefsApp : TestApp() {
    /**
     * Both JSON values are cut off, so neither can be parsed.
     */
    override fun beforeStart() = writeOldPrefs("{\"id\":\"1008\",\"cityName\":", "[{")
}

@RunWith(AndroidJUnit4::class)
class MigrationTest {
    /**
     * The JSON file the settings store writes under filesDir/datastore.
     */
    private fun appPrefsFile() = File(ApplicationProvider.getApplicationContext<TestApp>().filesDir, "datastore/meteoscope-app-settings.json").path

    /**
     * The same path writeOldPrefs wrote to.
     */
    private fun oldFile(app: TestApp) = File(app.applicationInfo.dataDir, "shared_prefs/setting.xml")

    @Test
    @Config(application = OldPrefsApp::class)
    fun oldSettingsAndCitiesMoveIntoTheStoreAndTheCityTable() {
        // Written by the migration itself, before any screen changes a setting
        val stored = File(appPrefsFile()).readText()
        // The main screen shows Kyiv, the old current city, so the old selection survived.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitFor("main screen") { activity.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Kyiv" }
            val app = activity.application as TestApp
            // The old file is deleted once it has been moved over.
            assertFalse(oldFile(app).exists())
            runBlocking {
                val prefs = appPrefs().currentPrefs()
                // Expected mapping: tempUnit "false" gives FAHRENHEIT, windSpeedUnit "false" gives
                // KMPerHour, pressureUnit "true" gives HPA.
                assertEquals(TemperatureUnit.FAHRENHEIT, prefs.temperatureUnit)
                assertEquals(WindSpeedUnit.KMPerHour, prefs.windSpeedUnit)
                assertEquals(PressureUnit.HPA, prefs.pressureUnit)
                assertEquals(GREEN, prefs.widgetTextColor("weather_widget_4x2"))
                assertEquals(GREEN, prefs.widgetTextColor("widget_with_clock_4x1"))
                assertEquals(GREEN, prefs.widgetBackgroundColor("widget_with_clock_2x2"))
                // Only the body colour was saved for the 2x2 widget, so it has no text colour.
                assertEquals(null, prefs.widgetTextColor("widget_with_clock_2x2"))
                val cities = repository().observeCityItems().first()
                assertEquals(setOf("1008", "1010", "1011"), cities.map { it.id }.toSet())
                assertEquals(listOf("1008"), cities.filter { it.selected }.map { it.id })
            }
            // The raw file already held the moved values before the activity started.
            assertTrue(stored, stored.contains("FAHRENHEIT") && stored.contains("$GREEN"))
        }
    }

    @Test
    @Config(application = MalformedOldPrefsApp::class)
    fun malformedOldCityKeepsTheDefaultsAndTheStoreOpens() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
            // With no readable city the app starts on the first-start screen instead of weather.
            waitFor("lets start") { nav.navController.currentDestination?.id == R.id.letsStartFragment }
            val prefs = runBlocking { appPrefs().currentPrefs() }
            assertEquals(TemperatureUnit.CELSIUS, prefs.temperatureUnit)
            assertEquals(PressureUnit.MM, prefs.pressureUnit)
            assertEquals(null, prefs.widgetTextColor("weather_widget_4x2"))
            // The backend URL still points at the stub server when the old data is unreadable.
            assertEquals(TestApp.server.url(), prefs.BACKEND_URL)
        }
    }
}
