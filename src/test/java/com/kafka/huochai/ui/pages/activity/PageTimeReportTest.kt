package com.kafka.huochai.ui.pages.activity

import android.net.Uri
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
        val subscriber = object {
            @Subscribe
            fun onReport(event: ReportActiveTimeEvent) = requester.reportActiveTime(event.list)
        }
        ReportActiveManager.sendReportMsg() // what pages of earlier tests left pending
        EventBus.getDefault().register(subscriber)
        val before = backend.activeEvents().size
        try {
            repeat(3) { Robolectric.buildActivity(MissionBalanceActivity::class.java).setup().pause() }
            repeat(2) { Robolectric.buildActivity(DownloadListActivity::class.java).setup().pause() }
        } finally {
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
        manager.addDownload(DownloadRequest.Builder(url, Uri.parse(url)).setData(GsonUtils.toJson(file).toByteArray()).build())
        idleUntil { manager.downloadIndex.getDownload(url)?.state == Download.STATE_COMPLETED }

        val act = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
        val list = act.findViewById<ListView>(R.id.lvDownloads)
        shadowOf(list).populateItems()
        assertEquals("归来仍是少年 第1集  已完成", (list.getChildAt(0) as TextView).text.toString())
        list.performItemClick(list.getChildAt(0), 0, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CacheVideoPlayActivity::class.java.name, started.component!!.className)
        assertEquals("归来仍是少年", started.getStringExtra("title"))
        assertArrayEquals(Backend.episodeBytes(201, 1), File(started.getStringExtra("path")!!).readBytes())
    }
}
