/*
 * Robolectric tests of MainActivity's city flows: the nearby list found by device location, the
 * warning after a denied location permission, search with autocomplete, selecting and deleting
 * saved cities, and near-me mode in the city list. Each test launches the activity, clicks views
 * directly, gates each step on waitFor with a named condition, and then asserts on views or on the
 * cities saved in the repository. Location and permission answers are set up through Robolectric
 * shadows, so no system dialog or real location is involved.
 */
package com.sydeBex.meteoScope

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import com.sydeBex.meteoScope.view.activities.MainActivity
import com.sydeBex.meteoScope.view.fragments.citylist.CityAutoCompleteAdapter
import com.sydeBex.meteoScope.view.utils.view.CityAutoCompleteTextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A fixed phone-size screen, so how many list rows get laid out doesn't depend on Robolectric's
 * default device.
 */
@RunWith(AndroidJUnit4::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class CitiesTest {
    /**
     * Runs once before any test of the class; from then on every uncaught exception is only
     * printed, on any thread.
     */
    companion object {
        // firebase-sessions fails on a background thread under Robolectric; Crashlytics then exits the JVM
        @BeforeClass @JvmStatic
        fun keepJvm() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    /**
     * The application context whose shadow grants permissions and whose location service the tests
     * fake.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Both coarse and fine location, granted together when a test starts with location allowed.
     */
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * The id of the navigation graph's current destination, or null when it has none yet.
     */
    private fun destination(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination?.id

    // Near Kazan: Kazan first, then Moscow, then Yekaterinburg
    private fun setDeviceLocation() {
        // The GPS provider is enabled and given a last known fix stamped with the current time.
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.80; longitude = 49.00; time = System.currentTimeMillis()
        })
    }

    // The user's answer to the permission dialog, delivered as the system delivers it
    private fun answerPermissions(a: MainActivity, granted: Boolean) {
        // Answers the latest permission request, whatever permissions it asked for.
        val request = shadowOf(a).lastRequestedPermission
        // Granting on the application shadow first makes later checkSelfPermission calls agree
        // with the answer.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Names and results are parallel arrays with one entry per requested permission, e.g. two
        // location permissions denied give two PERMISSION_DENIED values.
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        // Delivered under the "@android:requestPermissions:" key the Activity uses for permission
        // results, so the activity's registered result callback receives it.
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    /**
     * Reads only the children the RecyclerView has laid out, not every item of its adapter.
     */
    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(id).text.toString()
    }

    /**
     * Null while the main screen's city view isn't in the hierarchy, which the tests use to tell
     * whether that screen is shown.
     */
    private fun mainCity(a: MainActivity) = a.findViewById<TextView>(R.id.main_city)?.text?.toString()

    /**
     * The names the adapter currently offers, read as firstName, the same text the field shows for
     * a picked city.
     */
    private fun suggestions(a: MainActivity) =
        (a.findViewById<CityAutoCompleteTextView>(R.id.autocomplete_country).adapter as CityAutoCompleteAdapter)
            .let { adapter -> (0 until adapter.count).map { adapter.getItem(it).firstName } }

    /**
     * Opens the city list through the drawer menu action rather than a click on the drawer's view.
     */
    private fun openCityListFromMainScreen(a: MainActivity) {
        waitFor("main screen") { mainCity(a) != null }
        a.findViewById<NavigationView>(R.id.nav_view_custom).menu.performIdentifierAction(R.id.nav_city_list, 0)
        waitFor("city list") { destination(a) == R.id.cityListFragment }
    }

    /**
     * Permissions are granted before launch, so no request needs an answer. Distances may use a
     * decimal comma, e.g. "12,5" becomes 12.5; a list equal to its sorted copy is in
     * non-decreasing order. The row at index 1 is Moscow.
     */
    @Test
    fun nearbyCitiesAreOrderedByDistanceAndATapOpensThatCity() {
        shadowOf(app).grantPermissions(*locationPermissions)
        setDeviceLocation()
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            waitFor("lets start") { destination(a) == R.id.letsStartFragment }
            a.findViewById<View>(R.id.find_nearby_location_btn).performClick()
            val list = a.findViewById<RecyclerView>(R.id.nearby_location_recycler_view)
            waitFor("nearby cities") { list.childCount >= 3 }
            assertEquals(listOf("Kazan", "Moscow", "Yekaterinburg"), rows(list, R.id.city_name_row_item).take(3))
            assertRowsFillTheList(list, R.id.city_name_row_item)
            val distances = rows(list, R.id.distance).map { it.replace(',', '.').toDouble() }
            assertEquals(distances.sorted(), distances)
            list.getChildAt(1).performClick()
            waitFor("main screen with Moscow") { mainCity(a) == "Moscow" }
            assertEquals(R.id.mainWeatherInfoFragment, destination(a))
        }
    }

    /**
     * The first tap is denied, which shows the warning text and hides the recommendations; the
     * second tap is granted, which shows the recommendations and hides the warning again.
     */
    @Test
    fun deniedLocationShowsTheWarningUntilItIsAllowed() {
        setDeviceLocation()
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            waitFor("lets start") { destination(a) == R.id.letsStartFragment }
            val warning = a.findViewById<View>(R.id.warning_need_location_wrapper)
            a.findViewById<View>(R.id.find_nearby_location_btn).performClick()
            answerPermissions(a, granted = false)
            waitFor("warning") { warning.visibility == View.VISIBLE }
            assertEquals(a.getString(R.string.warning_need_location), a.findViewById<TextView>(R.id.warning_need_location).text.toString())
            assertEquals(View.GONE, a.findViewById<View>(R.id.locations_recommendation).visibility)

            a.findViewById<View>(R.id.find_nearby_location_btn).performClick()
            answerPermissions(a, granted = true)
            waitFor("nearby cities") { a.findViewById<View>(R.id.locations_recommendation).visibility == View.VISIBLE }
            assertEquals(View.GONE, warning.visibility)
        }
    }

    /**
     * "k" gives exactly three suggestions in this order; picking the first saves only Kazan, id
     * "1005", as the selected city.
     */
    @Test
    fun searchingAndPickingACityStoresItSelectedAndShowsIt() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            waitFor("lets start") { destination(a) == R.id.letsStartFragment }
            a.findViewById<View>(R.id.search_btn).performClick()
            waitFor("city list") { destination(a) == R.id.cityListFragment }
            val field = a.findViewById<CityAutoCompleteTextView>(R.id.autocomplete_country)
            field.setText("k")
            waitFor("suggestions") { suggestions(a).isNotEmpty() }
            // The assertion checks both which suggestions appear and their order.
            assertEquals(listOf("Kazan", "Kyiv", "Kharkiv"), suggestions(a))
            // Robolectric shows no drop-down (its window is never visible): the tap on the first row
            field.onItemClickListener.onItemClick(null, null, 0, 0)
            waitFor("main screen with Kazan") { mainCity(a) == "Kazan" }
            val saved = runBlocking { repository().observeCityItems().first() }
            assertEquals(listOf("1005" to true), saved.map { it.id to it.selected })
        }
    }

    /**
     * "mo" narrows the list to Moscow alone; "qqq" empties it, and the absence of a snackbar text
     * view shows no error was shown.
     */
    @Test
    fun aSearchWithoutMatchShowsNoSuggestionsAndNoError() {
        addCity("1001")
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            openCityListFromMainScreen(a)
            val field = a.findViewById<CityAutoCompleteTextView>(R.id.autocomplete_country)
            field.setText("mo")
            waitFor("suggestions") { suggestions(a) == listOf("Moscow") }
            field.setText("qqq")
            waitFor("no suggestions") { suggestions(a).isEmpty() }
            assertNull(a.findViewById<View>(com.google.android.material.R.id.snackbar_text))
        }
    }

    /**
     * Tapping Moscow saves it, id "1001", as the only selected city and moves it to the top. In
     * edit mode only unselected rows show a delete icon, so tapping Moscow deletes nothing, while
     * tapping Kazan removes "1005" and leaves two rows.
     */
    @Test
    fun aTapSelectsASavedCityAndEditModeDeletesOnlyUnselectedOnes() {
        addCity("1001"); addCity("1002"); addCity("1005")
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            openCityListFromMainScreen(a)
            val list = a.findViewById<RecyclerView>(R.id.city_list_recycler_view)
            fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.city_name_row_item).text.toString() == name }
            fun saved() = runBlocking { repository().observeCityItems().first() }.map { it.id to it.selected }.toSet()
            waitFor("saved cities") { list.childCount == 3 }
            assertRowsFillTheList(list, R.id.city_name_row_item)

            row("Moscow").performClick()
            waitFor("Moscow selected") { saved() == setOf("1001" to true, "1002" to false, "1005" to false) }
            waitFor("Moscow first") { rows(list, R.id.city_name_row_item).firstOrNull() == "Moscow" }

            a.findViewById<View>(R.id.navview_search_city_btn1).performClick()
            waitFor("delete icons") { row("Kazan").findViewById<View>(R.id.delete_city_img).visibility == View.VISIBLE }
            assertEquals(View.GONE, row("Moscow").findViewById<View>(R.id.delete_city_img).visibility)
            row("Moscow").performClick()
            row("Kazan").performClick()
            waitFor("Kazan deleted, the selected Moscow kept") { saved() == setOf("1001" to true, "1002" to false) }
            waitFor("list redrawn") { list.childCount == 2 }
        }
    }

    /**
     * The near-me button hides the search box; a denied permission brings the search box back.
     * After granting permission, a second tap lists Kazan first, and tapping it opens Kazan.
     */
    @Test
    fun nearMeListsNearbyCitiesAndADeniedPermissionLeavesIt() {
        addCity("1001")
        setDeviceLocation()
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            openCityListFromMainScreen(a)
            val nearby = a.findViewById<RecyclerView>(R.id.nearby_location_recycler_view)
            val fab = a.findViewById<View>(R.id.fb_location)
            val search = a.findViewById<View>(R.id.relative_container)
            fab.performClick()
            waitFor("near mode") { search.visibility == View.GONE }
            answerPermissions(a, granted = false)
            waitFor("search shown again") { search.visibility == View.VISIBLE }

            shadowOf(app).grantPermissions(*locationPermissions)
            fab.performClick()
            // isShown requires the list and all of its ancestors to be visible, so rows from a
            // hidden list don't count.
            waitFor("nearby cities") { nearby.isShown && rows(nearby, R.id.city_name_row_item).firstOrNull() == "Kazan" }
            nearby.getChildAt(0).performClick()
            waitFor("main screen with Kazan") { mainCity(a) == "Kazan" }
        }
    }
}
