/*
 * Checks that ReportActiveManager holds page active-time events and posts them on the default
 * EventBus as one ReportActiveTimeEvent when the fifth is added. The test object subscribes
 * itself, so every posted event lands in received.
 */
package com.kafka.huochai.manager

import com.kafka.huochai.data.bean.ActiveReportEvent
import com.kafka.huochai.data.bean.event.ReportActiveTimeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportActiveManagerTest {
    /**
     * Holds every ReportActiveTimeEvent delivered while this object is registered. JUnit builds a
     * fresh instance per test, so the list starts empty each time.
     */
    private val received = mutableListOf<ReportActiveTimeEvent>()

    @Subscribe
    fun onReport(event: ReportActiveTimeEvent) {
        received.add(event)
    }

    @Before
    fun register() {
        // Pages left by earlier tests report their time too: send those first.
        ReportActiveManager.sendReportMsg()
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun fifthEventPostsAllFiveAndLeavesNothingPending() {
        // Five distinct events, e.g. the third is ActiveReportEvent(3, "page3", 3000, 30), so
        // comparing the posted list catches loss or reordering.
        val events = (1..5).map { ActiveReportEvent(it, "page$it", 1000L * it, 10L * it) }
        events.take(4).forEach { ReportActiveManager.addActiveReportEvent(it) }
        // Four added events post nothing yet.
        assertEquals(0, received.size)

        ReportActiveManager.addActiveReportEvent(events[4])
        assertEquals(1, received.size)
        // The single post carries all five events in the order they were added.
        assertEquals(events, received[0].list)

        // Nothing is left pending: a flush posts nothing more.
        ReportActiveManager.sendReportMsg()
        assertEquals(1, received.size)
    }
}
