/*
 * Exercises the weather repository and its Room tables against the stub server, with no UI except
 * the final launch in the first test. Each test reaches the app's singletons through the Toothpick
 * root scope, so repository calls, DAO writes and the launched activity all share one database.
 * The tests cover four things: fetching by coordinates stores and selects a city, the ten-minute
 * freshness window, how failures become numeric codes, and the search and nearby queries. The
 * coordinate-fetch test restores its selection before launching MainActivity, because the screen
 * shows whichever city is selected.
 */
package com.sydeBex.meteoScope

import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.model.AutocompleteCity
import com.sydeBex.meteoScope.model.NearbyLocationData
import com.sydeBex.meteoScope.model.internal.WeatherData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ServerApi
import com.sydeBex.meteoScope.network.ServerApiRepositoryImpl
import com.sydeBex.meteoScope.view.activities.MainActivity
import java.net.ServerSocket
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.ktp.KTP

@RunWith(AndroidJUnit4::class)
class DataTest {
    /**
     * Resolved from the root scope on every call, so rows written here are the same rows the
     * repository observes.
     */
    private fun weatherDao() = KTP.openRootScope().getInstance<AppDB>().weatherDao()

    @Test
    fun weatherForCoordinatesIsStoredAsTheSingleSelectedCityAndShown() {
        // Two cities are saved first so the test can show that the fetched city joins them rather
        // than replacing them.
        addCity("1001")
        addCity("1021")
        // first() takes only the flow's first emission; the coordinates resolve to city 1008 in
        // the stub data.
        val result = runBlocking { repository().fetchWeatherData("en", "50.44", "30.51").first() }
        // If the flow emitted an error, this cast throws and the test fails here.
        val data = (result as ApiResult.Success).data as WeatherData
        assertEquals("1008", data.locationData.id)
        assertEquals(7, data.weather.weatherDaysData.size)
        runBlocking {
            val cities = repository().observeCityItems().first()
            assertEquals(setOf("1001", "1021", "1008"), cities.map { it.id }.toSet())
            // Exactly one city is selected after the fetch: the one just fetched.
            assertEquals(listOf("1008"), cities.filter { it.selected }.map { it.id })
            assertEquals("1008", repository().observeWeather().first()!!.locationData.id)
            // Selecting a city moves both the selected flag and the weather that observeWeather
            // emits.
            repository().selectCity("1001")
            assertEquals(listOf("1001"), repository().observeCityItems().first().filter { it.selected }.map { it.id })
            assertEquals("1001", repository().observeWeather().first()!!.locationData.id)
            // Selection is put back to 1008 so the activity launched below opens on Kyiv.
            repository().selectCity("1008")
        }
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitFor("main screen") { activity.findViewById<TextView>(R.id.main_city)?.text?.toString() == "Kyiv" }
        }
    }

    @Test
    fun cacheIsFreshForUnderTenMinutes() = runBlocking {
        // With no city saved there is no cached row, so the cache is not fresh.
        assertFalse(repository().isWeatherCacheFresh())
        addCity("1008")
        assertTrue(repository().isWeatherCacheFresh())
        val row = weatherDao().observeWeather().first()!!
        // 9 min 50 s ago is 590000 ms, under the 600000 ms limit, so the copied row still counts
        // as fresh.
        weatherDao().insert(row.copy(updateTime = System.currentTimeMillis() - 9 * 60000 - 50000))
        assertTrue(repository().isWeatherCacheFresh())
        // 10 min 1 s ago is 601000 ms, past the limit, so the same row now reads as stale.
        weatherDao().insert(row.copy(updateTime = System.currentTimeMillis() - 10 * 60000 - 1000))
        assertFalse(repository().isWeatherCacheFresh())
    }

    @Test
    fun failuresMapToErrorCodes() = runBlocking {
        // No city saved yet: refreshing it is an error, not a crash
        assertEquals(ApiResult.Error::class, repository().getWeatherById().first()::class)
        // An error status from the server
        assertEquals(111, repository().fetchWeatherFromServer("no-such-city", "en").code)
        // An unknown place in a nearby query gets the same server-error code.
        assertEquals(111, repository().nearbyLocation("nowhere", "en", "km").first().code)
        // No server listening
        val port = ServerSocket(0).use { it.localPort }
        // The real ServerApi interface is built against the dead port, so only the network layer
        // fails.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/andfor/v1/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ServerApi::class.java)
        val offline = ServerApiRepositoryImpl(api, Gson())
        assertEquals(333, offline.fetchWeatherFromServer("1001", "en").code)
        assertEquals(333, offline.getCities("Mos", "en").first().code)
        assertEquals(333, offline.nearbyLocation("55.7,37.6", "en", "km").first().code)
        // A timeout is mapped by calling mapErrorToCode directly instead of provoking one.
        assertEquals(444, offline.mapErrorToCode(SocketTimeoutException()))
        // None of the failed calls left a city behind.
        assertTrue(repository().observeCityItems().first().isEmpty())
    }

    @Test
    fun searchAndNearbyAnswerFromTheServer() = runBlocking {
        // The local helper blocks on its own, so it can be called from the outer runBlocking body.
        @Suppress("UNCHECKED_CAST")
        fun cities(q: String, lang: String) = runBlocking { repository().getCities(q, lang).first().data as List<AutocompleteCity> }
        assertEquals(listOf(AutocompleteCity("1001", "Moscow", "Moscow, Russia")), cities("mos", "en"))
        // A Cyrillic query with the "ua" language gets the name in that language.
        assertEquals(listOf("Київ"), cities("Ки", "ua").map { it.firstName })
        // A query with no match yields an empty list, not an error.
        assertTrue(cities("qzxq", "en").isEmpty())
        @Suppress("UNCHECKED_CAST")
        val near = repository().nearbyLocation("50.0,36.3", "en", "mi").first().data as List<NearbyLocationData>
        assertEquals(listOf("Kharkiv", "Dnipro", "Kyiv"), near.take(3).map { it.autocompleteCity.firstName })
        // Every neighbouring pair is in order, so the list is sorted by ascending distance.
        assertTrue(near.zipWithNext().all { (a, b) -> a.distanceTo <= b.distanceTo })
    }
}
