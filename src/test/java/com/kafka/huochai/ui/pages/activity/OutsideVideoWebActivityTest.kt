/*
 * Exercises the outside-video page against the test backend from page load to leaving. Because no
 * JavaScript runs, the test checks which script the activity evaluated and then calls
 * `JsInterface` itself with the video info and the episode count. The first test continues through
 * the native ad report, WeChat binding via WXEntryActivity, and a free download through
 * DemoDownloadService into DemoUtil's cache. It then covers the pay popup with no payment and the
 * play-position report on leaving. The second test shows that a video already on the download list
 * does not use up the free download.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.DownloadFileBean
import com.kafka.huochai.data.bean.OutsideVideoInfoBean
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.util.exo.DemoDownloadService
import com.kafka.huochai.util.exo.DemoUtil
import com.kafka.huochai.wxapi.WXEntryActivity
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OutsideVideoWebActivityTest {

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
    fun playsThePageBindsWechatDownloadsAndKeepsVipClosed() {
        val device = loginToBackend()
        val app = RuntimeEnvironment.getApplication()
        // The episode-count script is stored in MMKV and the theater tip is marked unseen before
        // the page opens.
        MMKV.defaultMMKV().encode(CommonCodes.jsFindEpisodeNumCode, URL(backend.baseUrl() + APIs.JS_FIND_EPISODE_NUM_CODE).readText())
        MMKV.defaultMMKV().encode("theaterTipShown", false)
        val page = backend.baseUrl() + "/openfile/site/1/2.html"
        val bean = OutsideVideoInfoBean(dramaName = "逆风少年", playUrl = page, ruleUrl = mutableListOf("127.0.0.1"))
        val controller = Robolectric.buildActivity(OutsideVideoWebActivity::class.java,
            Intent(app, OutsideVideoWebActivity::class.java).putExtra("videoInfo", bean)).setup()
        val act = controller.get()
        val view = act.findViewById<WebView>(R.id.webView)
        val web = shadowOf(view)
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("逆风少年", act.findViewById<TextView>(R.id.tvTitle).text.toString())

        // The page finishes: its scripts run and hand over the video and the episode count.
        web.webViewClient.onPageFinished(view, page)
        assertEquals("hcFindEpisodeNum()", web.lastEvaluatedJavascript)
        val script = URL(backend.baseUrl() + APIs.JS_FORMAT_VIDEO_CODE.format(Backend.JS_VERSION)).readText()
        idleUntil { web.lastEvaluatedJavascript == "$script\nhcFormatVideo()" }
        val html = URL(page).readText()
        // The video URL is the page's first `src` attribute, resolved against the page URL.
        val videoUrl = URL(URL(page), Regex("src=\"([^\"]+)\"").find(html)!!.groupValues[1]).toString()
        val js = web.getJavascriptInterface("androidObj") as OutsideVideoWebActivity.JsInterface
        js.setVideoInfo("{\"title\":\"逆风少年\",\"videoUrl\":\"$videoUrl\",\"episode\":2}")
        // The episode count is the number of `<li>` tags; with episode 2 and 3 items, the subtitle
        // shows episode 2 of 3.
        js.setEpisodeNum(Regex("<li>").findAll(html).count())
        idleUntil { act.findViewById<TextView>(R.id.tvSceondTitle).text == "第2集/共3集" }
        idleFor(1500)
        idleUntil { act.findViewById<TextView>(R.id.tipTitle).text == "格式化完成，可流畅播放和下载" }

        // The slot-11 native ad shows and reports.
        idleUntil { act.findViewById<View>(R.id.mSelfRender11View).visibility == View.VISIBLE
            && backend.selfRenderReports().any { it["adSlotId"] == "11" } }

        // Download without WeChat: the login popup, WeChat's answer through WXEntryActivity, the account bound.
        act.findViewById<View>(R.id.downloadView).performClick()
        idleUntil { act.window.decorView.findViewById<View>(R.id.tvWechatLogin) != null }
        act.window.decorView.findViewById<View>(R.id.tvWechatLogin).performClick()
        // The WeChat answer is played by building WXEntryActivity from the intent the app started;
        // binding stores an openId and closes the login popup.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { backend.wechatOpenId(device) != null && act.window.decorView.findViewById<View>(R.id.tvWechatLogin) == null }

        // Then the free download goes through DemoUtil's DownloadManager into the cache.
        act.findViewById<View>(R.id.downloadView).performClick()
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        // Robolectric only records started services, so DemoDownloadService is created and given
        // its start command by hand.
        Robolectric.buildService(DemoDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val manager = DemoUtil.getDownloadManager(app)
        idleUntil { manager.downloadIndex.getDownload(videoUrl)?.state == Download.STATE_COMPLETED }
        val span = DemoUtil.getDownloadCache(app).getCachedSpans(videoUrl).first()
        // The first cached span of the download holds exactly the backend's bytes for episode 1-2,
        // and one free download is then used.
        assertArrayEquals(Backend.episodeBytes(1, 2), span.file.readBytes())
        idleUntil { backend.freeDownloadsUsed(device) == 1 }

        // No free download left: the pay popup answers unpaid, so VIP stays closed.
        act.findViewById<View>(R.id.downloadView).performClick()
        idleUntil { act.window.decorView.findViewById<View>(R.id.tvPayConfirm) != null }
        // With no free download left, the pay popup appears; confirming it without paying leaves
        // `isVip` and `isSaved` false.
        act.window.decorView.findViewById<View>(R.id.tvPayConfirm).performClick()
        assertFalse(act.isVip)
        assertFalse(act.isSaved)

        // Leaving reports the play position the page gave.
        js.setPlayProgress(42)
        act.onBackPressed()
        controller.pause()
        idleUntil { backend.videoProgress(device)[page] == Backend.VideoProgress(page, "逆风少年", 2, 42) }
    }

    @Test
    fun aVideoAlreadyInTheDownloadListKeepsTheFreeDownload() {
        val device = loginToBackend()
        val app = RuntimeEnvironment.getApplication()
        val page = backend.baseUrl() + "/openfile/site/2/1.html"
        val act = Robolectric.buildActivity(OutsideVideoWebActivity::class.java,
            Intent(app, OutsideVideoWebActivity::class.java).putExtra("videoInfo", OutsideVideoInfoBean(playUrl = page))).setup().get()
        // Tapping the third-party tip starts WeChat login here, so the device is bound before the
        // download.
        act.findViewById<View>(R.id.thirdTipsLayout).performClick()
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { backend.wechatOpenId(device) != null }
        val videoUrl = backend.baseUrl() + "/openfile/site/2/1.mp4"
        val js = shadowOf(act.findViewById<WebView>(R.id.webView)).getJavascriptInterface("androidObj") as OutsideVideoWebActivity.JsInterface
        js.setVideoInfo("{\"title\":\"少年行\",\"videoUrl\":\"$videoUrl\",\"episode\":1}")
        // The video is put on the download list directly, so the download button then finds it
        // already listed.
        DemoUtil.startDownLoad(act, DownloadFileBean(videoUrl, "少年行", page, 1))
        Robolectric.buildService(DemoDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idleUntil { DemoUtil.getDownloadManager(app).downloadIndex.getDownload(videoUrl) != null }

        // Downloading it again only says so: the free download is not reported.
        act.findViewById<View>(R.id.downloadView).performClick()
        // `?.text.toString()` yields "null" until a toast shows, so the wait keeps polling instead
        // of failing.
        idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text.toString() == "该视频已在下载列表中" }
        idleFor(1000)
        // After a second of idling, the backend still counts no free download.
        assertEquals(0, backend.freeDownloadsUsed(device))
    }
}
