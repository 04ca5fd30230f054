/*
 * Covers time-on-page reporting and the download list screen. The report test subscribes to
 * ReportActiveTimeEvent on EventBus and forwards each event's list through ReportRequester. It
 * then opens and pauses listed pages and checks the new backend records by type and name. The
 * download tests feed DemoUtil's DownloadManager, either directly or through DemoDownloadService
 * started by hand. They check DownloadListActivity's rows, the playback intent for a finished
 * file, and pause, resume and delete.
 */
package com.kafka.huochai.ui.pages.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import backend.Backend
import com.blankj.utilcode.util.GsonUtils
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.data.bean.DownloadFileBean
import com.kafka.huochai.data.bean.event.ReportActiveTimeEvent
import com.kafka.huochai.domain.request.ReportRequester
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.manager.ReportActiveManager
import com.kafka.huochai.util.exo.DemoDownloadService
import com.kafka.huochai.util.exo.DemoUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PageTimeReportTest {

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

    @Test
    fun leavingListedPagesFiveTimesReportsTheirTimeToTheBackend() {
        loginToBackend()
        val requester = ReportRequester()
        // Forwards each reported list to the backend, standing in for whatever subscriber normally
        // sends it.
        val subscriber = object {
            @Subscribe
            fun onReport(event: ReportActiveTimeEvent) = requester.reportActiveTime(event.list)
        }
        // The flush runs before the subscriber registers, so anything it posts is not forwarded
        // and does not reach the count below.
        ReportActiveManager.sendReportMsg() // what pages of earlier tests left pending
        EventBus.getDefault().register(subscriber)
        // Only records added after this count are checked.
        val before = backend.activeEvents().size
        try {
            // Pausing ends each visit. Five visits produce backend records of type 35 three times
            // for the balance screen, then 29 twice for the download list.
            repeat(3) { Robolectric.buildActivity(MissionBalanceActivity::class.java).setup().pause() }
            repeat(2) { Robolectric.buildActivity(DownloadListActivity::class.java).setup().pause() }
        } finally {
            // Unregistering in `finally` keeps the subscriber from outliving the test even when
            // setup throws; the requests already sent are awaited below.
            EventBus.getDefault().unregister(subscriber)
        }
        idleUntil { backend.activeEvents().size >= before + 5 }
        val stored = backend.activeEvents().drop(before)
        assertEquals(listOf(35, 35, 35, 29, 29), stored.map { it.type })
        assertEquals("我的收益页面", stored[0].name)
        assertEquals("下载列表页面", stored[4].name)
        assertTrue(stored.all { it.startTime > 0 && it.duration >= 0 })
    }

    @Test
    fun theDownloadListPlaysAFinishedDownload() {
        val app = RuntimeEnvironment.getApplication()
        val url = backend.baseUrl() + "/openfile/drama/201/1.mp4"
        val file = DownloadFileBean(url = url, title = "归来仍是少年", episode = 1)
        val manager = DemoUtil.getDownloadManager(app)
        // The request data is the bean as JSON, which is where the list row gets its title and
        // episode.
        manager.addDownload(DownloadRequest.Builder(url, Uri.parse(url)).setData(GsonUtils.toJson(file).toByteArray()).build())
        idleUntil { manager.downloadIndex.getDownload(url)?.state == Download.STATE_COMPLETED }

        val act = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
        val list = act.findViewById<ListView>(R.id.lvDownloads)
        // Robolectric does not lay out list rows by itself, so they are populated before child 0
        // is read.
        shadowOf(list).populateItems()
        assertEquals("归来仍是少年 第1集  已完成", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        // Tapping a finished row starts CacheVideoPlayActivity with the title and a local path
        // whose bytes match the backend's episode 201-1.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CacheVideoPlayActivity::class.java.name, started.component!!.className)
        assertEquals("归来仍是少年", started.getStringExtra("title"))
        assertArrayEquals(Backend.episodeBytes(201, 1), File(started.getStringExtra("path")!!).readBytes())
    }

    @Test
    fun theDownloadListPausesResumesAndDeletes() = ServerSocket(0).use { site -> // a site that never answers keeps its download running
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
        // Every download command sends a service intent, which this lambda runs by hand after each
        // action.
        val service = { Robolectric.buildService(DemoDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1) }
        val done = backend.baseUrl() + "/openfile/drama/201/2.mp4"
        DemoUtil.startDownLoad(act, DownloadFileBean(url = done, title = "归来仍是少年", episode = 2)); service()
        DemoUtil.startDownLoad(act, DownloadFileBean(url = "http://localhost:${site.localPort}/1.mp4", title = "少年行", episode = 1)); service()
        val list = act.findViewById<ListView>(R.id.lvDownloads)
        // Rows come from the adapter's items rather than from laid-out views, so every item
        // counts.
        val rows = { (0 until list.adapter.count).map { list.adapter.getItem(it).toString() } }
        val row = { text: String -> rows().indexOfFirst { it.startsWith(text) } }
        idleUntil { "归来仍是少年 第2集  已完成" in rows() && "少年行 第1集  0%" in rows() }

        // Builds the row's view through the adapter and clicks the child TextView whose text
        // equals the action label, then runs the service command that the click sent.
        val tap = { text: String, action: String -> (list.adapter.getView(row(text), null, list) as ViewGroup).let { v ->
            (0 until v.childCount).map { v.getChildAt(it) as TextView }.first { it.text == action }.performClick() }; service() }
        tap("少年行", "暂停")
        idleUntil { "少年行 第1集  已暂停" in rows() }
        tap("少年行", "继续")
        idleUntil { "少年行 第1集  0%" in rows() }
        tap("归来仍是少年 第2集", "删除")
        idleUntil { row("归来仍是少年 第2集") < 0 }
        // Deleting the finished download also removes its cached spans.
        assertTrue(DemoUtil.getDownloadCache(app).getCachedSpans(done).isEmpty())
        // Delete-all also goes through the service, after which the adapter is empty.
        act.findViewById<View>(R.id.tvDeleteAll).performClick(); service()
        idleUntil { list.adapter.count == 0 }
    }
}
