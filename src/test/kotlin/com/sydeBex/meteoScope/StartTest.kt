/*
 * Checks which screen MainActivity opens first. With no city saved, the nav controller reaches
 * letsStartFragment. With a city added through the backend before launch, it reaches
 * mainWeatherInfoFragment, showing the city's name and a temperature that contains a degree sign.
 * Both tests poll with waitFor because loading happens on other threads.
 */
package com.sydeBex.meteoScope

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sydeBex.meteoScope.view.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    /**
     * The same nav host lookup as SettingsSteps.destination; null until a destination is set.
     */
    private fun currentDestination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun withoutSavedCityTheWelcomeScreenShows() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitFor("lets start") { currentDestination(activity) == R.id.letsStartFragment }
            assertEquals("MeteoScope", activity.getString(R.string.app_name))
        }
    }

    @Test
    fun withSavedCityTheMainScreenShowsItsWeather() {
        addCity("1001")
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitFor("main screen") {
                activity.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Moscow"
            }
            assertEquals(R.id.mainWeatherInfoFragment, currentDestination(activity))
            val temp = activity.findViewById<TextView>(R.id.main_temperature_textview).text.toString()
            // The message lambda puts the actual temperature text into the failure.
            assert(temp.contains("°")) { temp }
        }
    }
}
