/*
 * Drives the app screen by screen under Robolectric with native graphics, so the saved PNGs show
 * real drawing. The companion's init sets the base-URL property before the test body runs. Each
 * captured start intent for this package becomes a newly built activity. The walk ends after ten
 * screens, or when no such intent is pending.
 */
package com.kafka.huochai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not a test): starts the backend stand-in, points the app at
 * it, launches the manifest's launcher activity, runs the main looper, follows every activity
 * the app starts, and saves a PNG of each screen under target/screens/.
 * Run with `mvn -B -Pstart verify`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        init {
            // Port 0 lets the backend take a free port; the property has to be set before the app
            // reads its base URL.
            val backend = Backend.start(0)
            System.setProperty("huochai.baseUrl", backend.baseUrl())
            println("backend at ${backend.baseUrl()}")
        }
    }

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        while (intent != null && count < 10) {
            // The intent must name a component or this throws; setup takes the activity through
            // create, start and resume.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            count++
            println("screen $count: ${activity.javaClass.name}")
            // Twenty steps of 500 ms move the looper clock on by ten seconds, while the short real
            // sleeps give background threads time to answer.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) }
            // The count pads to two digits, so the second screen of class X is saved as 02-X.png
            // and the files sort in order.
            save(activity.window.decorView, "%02d-%s".format(count, activity.javaClass.simpleName))
            // On a first run the privacy popup waits for an answer: the start agrees, as a user would.
            find(activity.window.decorView, "同意并继续")?.let { it.performClick(); repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) } }
            // Intents for other apps (a store, an installer) have no activity of ours to show.
            do {
                // Intents for this package that are still queued stay there, so the next round of
                // the loop takes the next one.
                intent = shadowOf(app).nextStartedActivity
            } while (intent != null && intent.component?.packageName != app.packageName)
        }
    }

    private fun save(view: View, name: String) {
        val width = 1080
        val height = 2340
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
