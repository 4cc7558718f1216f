/*
 * Drives the main weather screen and the detailed day screen on the stub server's data for Moscow,
 * checking what appears on screen against the stored weather. Expected values are read from the
 * repository before the screen opens, so each assertion compares the UI with the same data it was
 * built from. Settings are changed through MainUi.settings, either before launch or while the
 * screen is open, and the tests wait for the view to update. The tests reach the detailed screen
 * by tapping a day or an hour, then find its pages through the ViewPager2 fragment tags. One test
 * stops the stub server and restarts it on the same port.
 */
package com.sydeBex.meteoScope

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sydeBex.meteoScope.MainUi.clickItem
import com.sydeBex.meteoScope.MainUi.destination
import com.sydeBex.meteoScope.MainUi.mainScreen
import com.sydeBex.meteoScope.MainUi.navHost
import com.sydeBex.meteoScope.MainUi.prefs
import com.sydeBex.meteoScope.MainUi.settings
import com.sydeBex.meteoScope.MainUi.texts
import com.sydeBex.meteoScope.model.WeatherDayData
import com.sydeBex.meteoScope.preference.MainPageView
import com.sydeBex.meteoScope.preference.TemperatureUnit
import com.sydeBex.meteoScope.view.utils.view.DataBinding
import java.io.File
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(AndroidJUnit4::class)
class MainWeatherTest {
    /**
     * !! makes the test fail here if no weather has been stored.
     */
    private fun stored() = runBlocking { repository().observeWeather().first()!! }

    /**
     * Builds a throwaway TextView and runs the app's own binding on it, so the expected title uses
     * the same formatting without copying it; the receiver only supplies a context.
     */
    private fun TextView.dayTitle(day: WeatherDayData) =
        TextView(context).also { DataBinding.setDayOfWeekNameAndDate(it, day.date) }.text.toString()

    @Test
    fun mainScreenShowsTheWeatherInTheChosenUnits() {
        addCity("1001")
        val now = stored().weather.currentWeatherConditions[0]
        mainScreen("Moscow") { a ->
            val temp = a.findViewById<TextView>(R.id.main_temperature_textview)
            val bottom = a.findViewById<View>(R.id.layout_main_bottom)
            // The large figure on the main screen is the current maximum temperature.
            assertEquals(now.maxTemperature.celsius, temp.text.toString())
            // The first argument is the failure message, listing every text found in the bottom
            // block.
            assertTrue(texts(bottom).toString(), texts(bottom).containsAll(listOf(now.humidity, now.feelsLike.celsius)))
            // Changed while the screen is open, so the screen must react to the stored setting
            // without a restart.
            settings { it.copy(temperatureUnit = TemperatureUnit.FAHRENHEIT) }
            waitFor("°F") { temp.text.toString() == now.maxTemperature.fahrenheit }
            assertTrue(texts(bottom).toString(), texts(bottom).contains(now.feelsLike.fahrenheit))
        }
    }

    @Test
    fun tappingADayOpensItsDetailsWhereTheUserSwipesAndExpands() {
        addCity("1001")
        val days = stored().weather.weatherDaysData
        mainScreen("Moscow") { a ->
            a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            waitFor("days tab") { (a.findViewById<RecyclerView>(R.id.verticalRecyclerView)?.childCount ?: 0) > 1 }
            // Position 1 is the second day, so the detailed screen should open on page 1.
            a.findViewById<RecyclerView>(R.id.verticalRecyclerView).clickItem(1)
            waitFor("detailed screen") { destination(a) == R.id.detailedWeatherInfoFragment }
            // The nav host's primary navigation fragment is the detailed screen that holds the
            // pager.
            val detailed = navHost(a).childFragmentManager.primaryNavigationFragment!!
            // The day title is the first child of the expand-arrow group.
            val title = (a.findViewById<ViewGroup>(R.id.expand_arrow)).getChildAt(0) as TextView
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
            // position by default.
            fun page(i: Int) = detailed.childFragmentManager.findFragmentByTag("f$i")?.view
                ?.findViewById<RecyclerView>(R.id.hourlyDataRV)
            waitFor("day 2 hours") { (page(1)?.childCount ?: 0) > 0 }
            assertEquals(title.dayTitle(days[1]), title.text.toString())
            assertEquals(days[1].hourlyWeatherInfo.size, page(1)!!.adapter!!.itemCount)
            assertRowsFillTheList(page(1)!!)
            val firstHour = page(1)!!.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(days[1].hourlyWeatherInfo[0].time, firstHour.findViewById<TextView>(R.id.timeTV).text.toString())
            // The cloud cover field is hidden here; the horizontal-view test turns showCloudiness
            // on and sees it.
            assertEquals(View.GONE, firstHour.findViewById<View>(R.id.cloudCoverTV).visibility)

            val pager = a.findViewById<ViewPager2>(R.id.detailed_weather_view_pager)
            // Dragging left by 60% of the width is past halfway, so the pager settles on the next
            // day.
            pager.beginFakeDrag()
            pager.fakeDragBy(-pager.width * 0.6f)
            pager.endFakeDrag()
            waitFor("day 3 title") { title.text.toString() == title.dayTitle(days[2]) }

            val block = a.findViewById<View>(R.id.expandable_layout)
            // The sunrise block starts collapsed and each tap on the arrow toggles it.
            assertEquals(View.GONE, block.visibility)
            a.findViewById<View>(R.id.expand_arrow).performClick()
            waitFor("block open") { block.visibility == View.VISIBLE }
            assertEquals(days[2].sunrise, a.findViewById<TextView>(R.id.topsheet_sunrise_textview).text.toString())
            a.findViewById<View>(R.id.expand_arrow).performClick()
            waitFor("block closed") { block.visibility == View.GONE }
        }
    }

    @Test
    fun anHourOfTomorrowOpensTheNextDay() {
        addCity("1001")
        mainScreen("Moscow") { a ->
            val tomorrow = { a.findViewById<RecyclerView>(R.id.tomorrowVerticalRecyclerView) }
            waitFor("tomorrow's hours") { (tomorrow()?.childCount ?: 0) > 0 }
            tomorrow().clickItem(0)
            waitFor("detailed screen") { destination(a) == R.id.detailedWeatherInfoFragment }
            // Page 1 is tomorrow, since page 0 is today.
            waitFor("next day") { a.findViewById<ViewPager2>(R.id.detailed_weather_view_pager)?.currentItem == 1 }
        }
    }

    @Test
    fun horizontalViewShowsTheSameDaysAndAnHourOpensTheFirstDay() {
        addCity("1001")
        // Written before launch, so the first screen already uses the horizontal layout.
        settings { it.copy(mainPageView = MainPageView.HORIZONTAL, showCloudiness = true) }
        val days = stored().weather.weatherDaysData
        mainScreen("Moscow") { a ->
            val list = a.findViewById<RecyclerView>(R.id.horizontalWeatherDaysRecyclerView)
            assertEquals(View.GONE, a.findViewById<View>(R.id.vertical_weather).visibility)
            waitFor("horizontal days") { list.isShown && list.childCount > 0 }
            assertEquals(days.size, list.adapter!!.itemCount)
            // Any hour in the horizontal strip opens the detailed screen on the first day, page 0.
            a.findViewById<RecyclerView>(R.id.horizontalWeatherHoursRecyclerView).clickItem(2)
            waitFor("detailed screen") { destination(a) == R.id.detailedWeatherInfoFragment }
            val detailed = navHost(a).childFragmentManager.primaryNavigationFragment!!
            val cloud = { detailed.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.cloudCoverTV) }
            waitFor("cloud cover") { cloud()?.isShown == true }
            // With showCloudiness on, the first hour's row shows that hour's cloud cover.
            assertTrue(cloud()!!.text.contains(days[0].hourlyWeatherInfo[0].cloudCover))
            assertEquals(0, a.findViewById<ViewPager2>(R.id.detailed_weather_view_pager).currentItem)
        }
    }

    @Test
    fun pullToRefreshWithoutServerShowsNetworkErrorAndKeepsData() {
        addCity("1001")
        val temp = stored().weather.currentWeatherConditions[0].maxTemperature.celsius
        // The port is kept so the server can come back at the address the app still uses.
        val port = URI(TestApp.server.url()).port
        mainScreen("Moscow") { a ->
            val updated = prefs().lastUpdateTime
            // Stopping the server makes the refresh fail at the network layer.
            TestApp.server.stop()
            try {
                a.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
                waitFor("network error") {
                    a.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == a.getString(R.string.network_error_str)
                }
            } finally {
                // Restarted in finally so that a failed wait does not leave later tests without a
                // server.
                StubServer.start(port)
            }
            assertEquals("Moscow", a.findViewById<TextView>(R.id.main_city).text.toString())
            assertEquals(temp, a.findViewById<TextView>(R.id.main_temperature_textview).text.toString())
            // A failed refresh keeps the saved update time along with the shown data.
            assertEquals(updated, prefs().lastUpdateTime)
            val header = a.findViewById<TextView>(R.id.srl_classics_update).text.toString()
            // The header's prefix is the format string filled with an empty time.
            assertTrue(header, header.startsWith(a.getString(R.string.main_last_update_time, "")))
        }
    }

    @Test
    fun shareSendsAnImageUri() {
        addCity("1001")
        mainScreen("Moscow") { a ->
            a.findViewById<View>(R.id.share_btn).performClick()
            // Sharing starts a chooser, and the real send intent is wrapped inside it as
            // EXTRA_INTENT.
            val chooser = shadowOf(a).nextStartedActivity
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            // The image is shared through the app's FileProvider authority.
            assertEquals("com.sydeBex.meteoScope.fileprovider", uri.authority)
            // The URI's last segment names a file written under share_img that is not empty.
            assertTrue(File(a.filesDir, "share_img/${uri.lastPathSegment}").length() > 0)
        }
    }
}
