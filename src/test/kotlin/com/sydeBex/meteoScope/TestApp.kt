package com.sydeBex.meteoScope

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeBex.meteoScope.application.MeteoScopeApp
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.AppWidget_4x2
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.BaseHomeScreenWidget
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import stubs.server.StubServer
import toothpick.ktp.KTP

/**
 * The app as the tests start it: its BACKEND_URL setting points at the stub server on this machine.
 * Robolectric creates the manifest's receivers (the widgets) before Application.onCreate, where a device
 * creates them on their first broadcast, after it: the app's onCreate runs as soon as the context is attached.
 */
open class TestApp : MeteoScopeApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // A library's background thread failing under the host must not end the test JVM
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in ${t.name}: $e") }
        KTP.reset()
        // lifecycle keeps the first Application in a JVM-wide factory; each test has its own
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // A device starts each run in a new process, without the widgets' unlock receivers and jobs of an earlier one
        (BaseHomeScreenWidget::class.java.getDeclaredField("userPresentReceivers").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        listOf("updateJob", "refreshJob").forEach {
            AppWidget_4x2::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        beforeStart()
        File(filesDir, "datastore").mkdirs()
        File(filesDir, "datastore/meteoscope-app-settings.json")
            .writeText("{\"BACKEND_URL\":\"${server.url()}\"}")
        super.onCreate()
    }

    /** A test's subclass (picked with @Config(application = ...)) prepares files here, before the settings store opens. */
    open fun beforeStart() {}

    override fun onCreate() {}

    override fun getApplicationContext(): Context = this

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }
}

fun repository(): ServerApiRepository = KTP.openRootScope().getInstance<ServerApiRepository>()

/** Adds a city through the backend, as picking it in the app does; it becomes the selected one. */
fun addCity(id: String) = runBlocking { repository().fetchWeatherFromServer(id, "en") }

/** Idles the main looper until [condition] holds (Room, DataStore and the network work on other threads). */
fun waitFor(what: String, seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Each laid-out row of [list] is as wide as the list, and its [nameId] text, if given, shows on one line. */
fun assertRowsFillTheList(list: RecyclerView, nameId: Int? = null) =
    (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
        val lp = row.layoutParams as ViewGroup.MarginLayoutParams
        val width = list.width - list.paddingLeft - list.paddingRight - lp.leftMargin - lp.rightMargin
        assertEquals(width, row.width)
        nameId?.let { assertEquals(1, row.findViewById<TextView>(it).lineCount) }
    }

/**
 * On a device the launcher applies widget updates one at a time. Robolectric applies them to the widget's views on
 * the calling thread, so the widgets' two drawing jobs (cached and refreshed weather) could apply at once and one
 * would fail. Named in robolectric.properties: updates apply one at a time, as on a device.
 */
@Implements(AppWidgetManager::class)
class SerialAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    @Synchronized
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) = super.updateAppWidget(appWidgetId, views)
}
