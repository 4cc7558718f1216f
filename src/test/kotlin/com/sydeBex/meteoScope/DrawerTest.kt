/*
 * Holds MainUi, the launch, navigation, preference and view-walking helpers shared with
 * MainWeatherTest, and DrawerTest, which drives the navigation drawer. Preference access goes
 * through AppPrefsRepository in the Toothpick root scope and blocks until the store answers.
 * mainScreen launches MainActivity and runs the body only after the city name shows, so each body
 * starts on a loaded screen. Since Robolectric draws no frames, the drawer tests step its slide by
 * hand before checking open or closed.
 */
package com.sydeBex.meteoScope

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import com.sydeBex.meteoScope.MainUi.destination
import com.sydeBex.meteoScope.MainUi.mainScreen
import com.sydeBex.meteoScope.MainUi.prefs
import com.sydeBex.meteoScope.preference.AppPrefsRepository
import com.sydeBex.meteoScope.preference.AppSettings
import com.sydeBex.meteoScope.view.activities.MainActivity
import com.sydeBex.meteoScope.view.activities.NavigationCityListViewAdapter
import com.sydeBex.meteoScope.view.utils.AnalyticsFields
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import toothpick.ktp.KTP

/** Helpers shared by MainWeatherTest and DrawerTest. */
object MainUi {
    /**
     * Throws ClassCastException if the content container holds anything but a NavHostFragment.
     */
    fun navHost(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    /**
     * Null while the nav controller has no current destination yet, which waitFor treats as not
     * there.
     */
    fun destination(a: MainActivity) = navHost(a).navController.currentDestination?.id

    /**
     * Runs change as an updateData transform and blocks until the new settings are stored.
     */
    fun settings(change: (AppSettings) -> AppSettings) =
        runBlocking { KTP.openRootScope().getInstance<AppPrefsRepository>().prefsStore().updateData(change) }

    /**
     * Blocks until the current settings are read from the store.
     */
    fun prefs() = runBlocking { KTP.openRootScope().getInstance<AppPrefsRepository>().currentPrefs() }

    /**
     * Walks the tree depth first and collects the text of every TextView; other leaf views add
     * nothing.
     */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The holder exists only for a laid-out row, so the position must already be on screen or this
     * throws.
     */
    fun RecyclerView.clickItem(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * The body runs inside onActivity on the main thread, after the city name matches.
     */
    fun mainScreen(city: String, body: (MainActivity) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            waitFor("main screen of $city") { a.findViewById<TextView>(R.id.main_city)?.text?.toString() == city }
            body(a)
        }
}

@RunWith(AndroidJUnit4::class)
class DrawerTest {
    /**
     * Looked up again on each call, so it works on whichever activity instance is passed in.
     */
    private fun drawer(a: MainActivity) = a.findViewById<DrawerLayout>(R.id.drawer_layout)

    // Robolectric draws no frames: the drawer's slide advances as a frame would run it
    private fun settleDrawer(a: MainActivity, open: Boolean) = waitFor("drawer open = $open") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer(a).computeScroll()
        drawer(a).isDrawerOpen(GravityCompat.START) == open
    }

    private fun menu(a: MainActivity) = a.findViewById<NavigationView>(R.id.nav_view_custom).menu

    @Test
    fun drawerListsSavedCitiesAndTappingOneSelectsIt() {
        // The city added last is the one the main screen shows, and it is listed first in the
        // drawer.
        addCity("1001")
        addCity("1002")
        mainScreen("Saint Petersburg") { a ->
            a.findViewById<View>(R.id.open_navdrawable_button).performClick()
            settleDrawer(a, true)
            val list = a.findViewById<RecyclerView>(R.id.nav_cities_recycler_view)
            // Waits until both rows are attached before reading their holders.
            waitFor("two cities") { list.childCount == 2 }
            val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            assertEquals(listOf("Saint Petersburg", "Moscow"),
                rows.map { it.findViewById<TextView>(R.id.city_name_row_item).text.toString() })
            assertRowsFillTheList(list, R.id.city_name_row_item)
            // The selected row gets a coloured background and the other rows stay transparent.
            assertNotEquals(Color.TRANSPARENT, (rows[0].background as ColorDrawable).color)
            assertEquals(Color.TRANSPARENT, (rows[1].background as ColorDrawable).color)
            // Tapping the Moscow row switches the main screen and closes the drawer.
            rows[1].performClick()
            waitFor("Moscow selected") { a.findViewById<TextView>(R.id.main_city).text.toString() == "Moscow" }
            settleDrawer(a, false)
            // A row that showed another city, reused for the current one, selects nothing when tapped
            val row = list.findViewHolderForAdapterPosition(1)!!
            (list.adapter as NavigationCityListViewAdapter).onBindViewHolder(row as NavigationCityListViewAdapter.NavCityViewHolder, 0)
            // The flag is cleared first so the assertion sees only what this tap does.
            AnalyticsFields.changeCityByNavigationDrawer = false
            row.itemView.performClick()
            assertFalse(AnalyticsFields.changeCityByNavigationDrawer)
        }
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        addCity("1001")
        mainScreen("Moscow") { a ->
            menu(a).performIdentifierAction(R.id.nav_settings, 0)
            waitFor("settings") { destination(a) == R.id.settingsFragment }
            // One title bar: the screen's own, not the activity's above it
            assertFalse(a.findViewById<View>(R.id.app_toolbar).isShown)
            assertTrue(a.findViewById<View>(R.id.home_app_bar_toolbar).isShown)
            // The drawer shows no item with nothing behind it
            assertFalse(menu(a).findItem(R.id.nav_about).isVisible)
            menu(a).performIdentifierAction(R.id.nav_premium, 0)
            waitFor("premium") { destination(a) == R.id.premiumFragment }
            val privacy = menu(a).findItem(R.id.privacySettings)
            // The privacy item is shown only after something finishes in the background, so the
            // test waits for it.
            waitFor("privacy item") { privacy.isVisible }
            menu(a).performIdentifierAction(R.id.privacySettings, 0)
            // The consent form appears as an AlertDialog.
            waitFor("consent form") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        }
    }

    @Test
    fun nightSwitchRecreatesInTheOtherThemeAndKeepsIt() {
        addCity("1001")
        // The scenario is kept so the second onActivity reaches the activity recreated by the
        // theme switch.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { a ->
            waitFor("main screen") { a.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Moscow" }
            a.findViewById<SwitchCompat>(R.id.switchTheme).performClick()
        }
        scenario.onActivity { a ->
            val themeId = TypedValue().also { a.theme.resolveAttribute(R.attr.theme_id, it, true) }
            assertEquals("dark", themeId.string.toString())
            assertTrue(a.findViewById<SwitchCompat>(R.id.switchTheme).isChecked)
            // The choice is also saved, so the dark theme stays on a later launch.
            assertTrue(prefs().isNightMode)
        }
    }
}
