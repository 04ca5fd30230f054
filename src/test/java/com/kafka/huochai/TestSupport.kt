/*
 * Helpers for Robolectric tests that talk to the local Backend. TestBackend starts one and sets
 * the base-URL property the app reads, and loginToBackend gets a token through LaunchRequester and
 * puts it in the shared request headers. idleUntil, awaitResult and idleFor run the main looper so
 * that posted work and LiveData values arrive. Only the main looper is driven; background threads
 * make progress during the short real sleeps.
 */
package com.kafka.huochai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import backend.Backend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The backend stand-in for a test class, and the setting that points the app at it. */
object TestBackend {
    fun start(): Backend = Backend.start(0).also { System.setProperty("huochai.baseUrl", it.baseUrl()) }
}

/** An owner that stays resumed, for observing results outside a screen. */
class ResumedOwner : LifecycleOwner {
    /**
     * Resumed from the start, so LiveData delivers to its observers at once.
     */
    private val registry = LifecycleRegistry(this).apply { setCurrentState(Lifecycle.State.RESUMED) }
    override val lifecycle: Lifecycle get() = registry
}

/** Runs the main looper until [condition] holds or five seconds pass. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // Checked once more after the deadline, so a miss fails with the message timed out.
    assertTrue("timed out", condition())
}

/** Observes [result], runs [trigger] and waits for the value it brings. */
fun <T> awaitResult(result: LiveData<T>, trigger: () -> Unit): T {
    val values = mutableListOf<T>()
    // A new owner that is never destroyed, so the observer stays attached after the call.
    result.observe(ResumedOwner()) { values.add(it) }
    trigger()
    idleUntil { values.isNotEmpty() }
    // Only the first value counts; later ones are collected but ignored.
    return values[0]
}

/** Logs in to the backend as this device; returns the device id the backend keys its state on. */
fun loginToBackend(): String {
    // Runs first because both the login request and the deviceId returned below come from these
    // headers.
    com.kafka.huochai.data.repository.DataRepository.initCommonHeader()
    val launch = com.kafka.huochai.domain.request.LaunchRequester()
    com.kafka.huochai.data.repository.DataRepository.requestHeaders["x-access-token"] = awaitResult(launch.initResult) { launch.tokenLogin() }
    return com.kafka.huochai.data.repository.DataRepository.requestHeaders["deviceId"]!!
}

/** Runs the main looper, its clock advancing, for [millis]. */
fun idleFor(millis: Long) {
    // Rounds up to 20 ms steps: 50 ms gives 3 steps, which is 60 ms of clock.
    repeat(((millis + 19) / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The view under [v] (or [v] itself) that is a TextView showing [text]. */
fun find(v: View, text: String): View? = if (v is TextView && v.text == text) v
    else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it), text) }
