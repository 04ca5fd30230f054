/*
 * Runs the app's requesters against one local Backend per test class and checks what the backend
 * recorded. The class hooks start and stop the backend around all the tests. login gives each test
 * a new token in the shared request headers before it runs. The tests cover token ownership and
 * the invalid-token broadcast, slot config and ad reports, and active-time reports passed from
 * ReportActiveManager over EventBus to ReportRequester.
 */
package com.kafka.huochai.domain.request

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.kafka.huochai.TestBackend
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.awaitResult
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.ActiveReportEvent
import com.kafka.huochai.data.bean.event.ReportActiveTimeEvent
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.idleUntil
import com.kafka.huochai.manager.ReportActiveManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequesterJobsTest {

    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = TestBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Before
    fun login() {
        // Fails at once if APIs holds a base URL other than this backend's.
        assertEquals(backend.baseUrl(), APIs.BASE_URL)
        DataRepository.initCommonHeader()
        val launchRequester = LaunchRequester()
        val token = awaitResult(launchRequester.initResult) { launchRequester.tokenLogin() }
        DataRepository.requestHeaders["x-access-token"] = token
    }

    @Test
    fun tokenLoginIsAcceptedAndAnUnknownTokenBroadcastsInvalid() {
        val token = DataRepository.requestHeaders["x-access-token"]!!
        // The backend ties each token to the deviceId header that was sent at login.
        assertEquals(DataRepository.requestHeaders["deviceId"], backend.tokenOwner(token))
        val requester = AdConfigRequester()
        // The config's adId echoes the requested slot, 2.
        assertEquals(2, awaitResult(requester.adConfigResult) { requester.getAdConfig(2) }.adId)

        var invalid = 0
        LocalBroadcastManager.getInstance(Utils.getApp()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                invalid++
            }
        }, IntentFilter(CommonCodes.ACTION_TOKEN_INVALID))
        // An unknown token makes the app broadcast ACTION_TOKEN_INVALID locally, and the test
        // waits for exactly one receipt.
        DataRepository.requestHeaders["x-access-token"] = "unknown"
        requester.getAdConfig(2)
        idleUntil { invalid == 1 }
    }

    @Test
    fun adSlotConfigAndAdReportsReachTheBackend() {
        // Set before the request, so the returned config carries time 45.
        backend.adSlot(9).time = 45
        val requester = AdConfigRequester()
        val config = awaitResult(requester.adConfigResult) { requester.getAdConfig(9) }
        assertEquals(9, config.adId)
        assertEquals(45, config.time)

        requester.reportSelfRenderAdInfo(hashMapOf("adSlotId" to 9, "codeSlotId" to "code9", "ecpm" to "12.5", "isExposure" to 1, "isClick" to 0))
        requester.reportAdClick(9)
        // Both reports are sent asynchronously, so the test waits until each list has an entry.
        idleUntil { backend.selfRenderReports().isNotEmpty() && backend.adReports().isNotEmpty() }
        assertEquals("code9", backend.selfRenderReports().last()["codeSlotId"])
        assertEquals(9, backend.adReports().last())
    }

    @Test
    fun usageReportsFromReportActiveManagerAreStoredByTheBackend() {
        val requester = ReportRequester()
        val subscriber = object {
            @Subscribe
            fun onReport(event: ReportActiveTimeEvent) = requester.reportActiveTime(event.list)
        }
        // Flushed before the subscriber is registered, so whatever it sends is not passed on to
        // ReportRequester.
        ReportActiveManager.sendReportMsg() // what pages of earlier tests left pending
        EventBus.getDefault().register(subscriber)
        // The subscriber is registered only while the events are added; finally removes it even if
        // adding throws.
        try {
            (1..5).forEach { ReportActiveManager.addActiveReportEvent(ActiveReportEvent(it, "page$it", 1000L * it, 20L * it)) }
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        // Waits for at least five because earlier tests may have stored events too; the last five
        // are this test's.
        idleUntil { backend.activeEvents().size >= 5 }
        val stored = backend.activeEvents().takeLast(5)
        // Event 3 of the loop: time 1000 × 3 = 3000 and duration 20 × 3 = 60.
        assertEquals(Backend.ActiveEvent(3, "page3", 3000L, 60L), stored[2])
        // Event 5 is stored exactly once, with duration 20 × 5 = 100.
        assertNotNull(stored.single { it.type == 5 && it.duration == 100L })
    }
}
