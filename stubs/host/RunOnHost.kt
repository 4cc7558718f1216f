/*
 * The host's part of a run: Robolectric stands in for the device. Starts the app (TestApp: the stub
 * server on this machine, BACKEND_URL pointed at it), launches MainActivity, prints what the screen shows
 * and writes a PNG; then saves a city (-Dhost.city, default 1001) as picking it does, shows the main
 * screen again, and places each home-screen widget and prints it.
 * Run: mvn -q test -Dtest=RunOnHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.sydeBex.meteoScope

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sydeBex.meteoScope.view.activities.MainActivity
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.AppWidget_4x2
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.NewAppWidget
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_2x2
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.WidgetWithClock_4x1
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunOnHost {
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun show(activity: MainActivity, name: String) {
        waitFor("the screen to settle", 5) { false.also { Thread.sleep(200) } || true }
        val root = activity.window.decorView
        println("== $name: " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/host-$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }

    @Test
    fun run() {
        println("Backend stand-in: ${TestApp.server.url()}")
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { a -> show(a, "start") } }
        addCity(System.getProperty("host.city", "1001"))
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { a -> show(a, "main") } }
        val context = ApplicationProvider.getApplicationContext<TestApp>()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val widgets = mapOf(
            NewAppWidget::class.java to R.layout.widget_layout,
            AppWidget_4x2::class.java to R.layout.app_widget_4x2_layout,
            WidgetWithClock_2x2::class.java to R.layout.widget_with_clock_layout_2x2,
            WidgetWithClock_4x1::class.java to R.layout.widget_with_clock_layout_4x1,
        )
        for ((provider, layout) in widgets) {
            val id = manager.createWidgets(provider, layout, 1)[0]
            var shown = listOf<String>()
            waitFor("${provider.simpleName}", 10) {
                shown = texts(manager.getViewFor(id)); shown.size > 2 && Thread.sleep(300) == Unit
            }
            println("== widget ${provider.simpleName}: " + texts(manager.getViewFor(id)).joinToString(" | "))
        }
    }
}
