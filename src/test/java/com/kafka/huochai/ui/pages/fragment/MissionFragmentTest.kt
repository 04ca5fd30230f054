/*
 * Exercises the task centre and the pages around it under Robolectric, with one backend per class.
 * It covers MissionActivity's task list, coin ad and balance link, the sign-in popup across two
 * days, the mini-game WebView and its JavaScript bridge, the big-reward ad wall and its ad
 * lifetime, and the red packet earned by watching episodes. @Before and @After reset AdSlots, the
 * backend's date and link switch, and the BigRewardAdManager state that outlives a test. Ads are
 * closed through the views tagged ad_screen and ad_close once the 200 ms watch time has passed.
 */
package com.kafka.huochai.ui.pages.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import adstandin.AdSlots
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.manager.BigRewardAdManager
import com.kafka.huochai.manager.MissionViewVideoManager
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.ViewEpisodeMissionInfoBean
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.ui.pages.activity.BigRewardActivity
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kafka.huochai.ui.pages.activity.MainActivity
import com.kafka.huochai.ui.pages.activity.MissionActivity
import com.kafka.huochai.ui.pages.activity.MissionWebGameActivity
import com.kafka.huochai.data.bean.event.SignInEvent
import com.kafka.huochai.ui.views.SignInPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MissionFragmentTest {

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

    private lateinit var device: String

    @Before
    fun login() {
        device = loginToBackend()
        AdSlots.setWatchMillis(200)
        // the wall's ads are process-wide: start with none loaded, as a new process does
        BigRewardAdManager.pyroAdReady = false
        BigRewardAdManager.csjAdReady = false
        for (count in listOf("pyroDoneCount", "csjDoneCount"))
            // The done counts are private fields of the BigRewardAdManager object, so reflection
            // sets them to 0; renaming either field makes this setup throw NoSuchFieldException.
            BigRewardAdManager.javaClass.getDeclaredField(count).apply { isAccessible = true }.setInt(BigRewardAdManager, 0)
    }

    @After
    fun reset() {
        AdSlots.resetAll()
        // Clears the day override the sign-in test sets, so later tests run on the real date.
        backend.setToday(null)
        // Turns back on the link that bigRewardWallWithItsAmpsChainOffStillReloadsAfterAReport
        // turns off.
        backend.setBigRewardPyroLink(true)
        // the wall's config is process-wide: leave no big reward for later reward ads
        com.kafka.huochai.manager.BigRewardAdManager.updateBigRewardConfig(com.kafka.huochai.data.bean.BigRewardConfigBean())
    }

    /**
     * Collects the text of every TextView under v, depth first in child order; a view that is
     * neither a TextView nor a ViewGroup yields an empty list.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    /**
     * A missing id throws NullPointerException here, since .text is read from a null
     * platform-typed view.
     */
    private fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
    private fun text(act: android.app.Activity, id: Int) = text(act.window.decorView, id)

    /**
     * Kept so a test can pause and resume the centre it opened, as the sign-in test does to come
     * back on the next day.
     */
    private lateinit var centre: org.robolectric.android.controller.ActivityController<MissionActivity>

    private fun openCentre(coins: Int): MissionActivity {
        backend.setCoins(device, coins)
        centre = Robolectric.buildActivity(MissionActivity::class.java).setup()
        val act = centre.get()
        // Waits for all nine task rows and for the coin label to match the balance just set, so a
        // value from an earlier render cannot pass.
        idleUntil { act.findViewById<ViewGroup>(R.id.llTaskList).childCount == 9 && text(act, R.id.tvCoinNum) == "$coins" }
        idleFor(500) // the reward ad preloads
        return act
    }

    /**
     * Waits for the ad screen and lets 400 ms pass, longer than the 200 ms watch time set in
     * login, so the ad counts as watched before it is closed.
     */
    private fun watchAd(act: android.app.Activity) {
        idleUntil { act.window.decorView.findViewWithTag<View>("ad_screen") != null }
        idleFor(400)
        act.window.decorView.findViewWithTag<View>("ad_close").performClick()
    }

    @Test
    fun taskCentreShowsTheBackendsTasksAndACoinAdAddsItsCoins() {
        val act = openCentre(500)
        val tasks = act.findViewById<ViewGroup>(R.id.llTaskList)
        // The first row gives its title, a count of 0 out of 10 for today, and its button text, in
        // that order.
        assertEquals(listOf("看视频领金币", "今日已看 0/10", "去观看"), texts(tasks.getChildAt(0)))
        assertEquals("大额奖励", texts(tasks.getChildAt(8))[0])
        tasks.getChildAt(0).findViewById<View>(R.id.tvTaskBtn).performClick()
        // Tapping the task first opens a popup offering 200 coins; the ad plays only after its
        // positive button is tapped.
        assertEquals("+200金币", text(act.window.decorView, R.id.tvPopupCoin))
        act.window.decorView.findViewById<View>(R.id.positiveBtn).performClick()
        watchAd(act)
        // 500 plus 200 gives 700, checked on screen and on the backend, with exactly one reward
        // show recorded.
        idleUntil { text(act, R.id.tvCoinNum) == "700" }
        assertEquals(700, backend.coins(device))
        assertEquals(1, backend.rewardShows(device))
        idleUntil { texts(tasks.getChildAt(0))[1] == "今日已看 1/10" }

        act.findViewById<View>(R.id.llBalance).performClick()
        // Only the simple class name is compared.
        assertEquals("MissionBalanceActivity", shadowOf(act).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun signInPopupSignsTodayAndTheDoubleRewardPathPlaysAnAd() {
        val act = openCentre(0)
        idleUntil { text(act, R.id.tvSignInTitle) == "已连续签到 0 天" }
        act.findViewById<View>(R.id.llSignIn).performClick()
        val decor = act.window.decorView
        // The first sign-in offers 10 coins, so the balance moves from 0 to 10.
        assertEquals("今日签到领10金币", text(decor, R.id.tvTitleCoin))
        decor.findViewById<View>(R.id.positiveBtn).performClick()
        idleUntil { text(act, R.id.tvSignInTitle) == "已连续签到 1 天" && text(act, R.id.tvCoinNum) == "10" }
        assertEquals(1, backend.signInDays(device))
        // Once signed, the popup with the day list is no longer in the window.
        assertTrue(decor.findViewById<View>(R.id.rvDayInfo) == null)

        // Moving the backend's day forward gives the resumed centre a new day to sign.
        backend.setToday(LocalDate.now().plusDays(1))
        centre.pause().resume() // back to the centre on the next day
        idleUntil { text(act, R.id.tvSignInBtn) == "签到" }
        idleFor(600) // the global click debounce
        act.findViewById<View>(R.id.llSignIn).performClick()
        val popup = decor.findViewById<View>(R.id.rvDayInfo).parent.parent as SignInPopup
        // The day list starts with day 1 signed, then today worth +20.
        assertEquals(listOf("第1天", "已签", "今天", "+20"), texts(popup.findViewById(R.id.rvDayInfo)).take(4))
        idleFor(600)
        // 昨天关掉的弹窗不再接签到结果：这次签到只发一次签到事件
        val events = SignInEvents().also { EventBus.getDefault().register(it) }
        popup.findViewById<View>(R.id.tvReward).performClick()
        watchAd(act)
        // 10 from day 1 plus 70 from day 2's double-reward path gives 80, which the backend must
        // also hold.
        idleUntil { text(act, R.id.tvCoinNum) == "80" }
        EventBus.getDefault().unregister(events)
        assertEquals(1, events.count)
        assertEquals(2, backend.signInDays(device))
        assertEquals(80, backend.coins(device))
    }

    /** A tapped link, as the WebView hands it to the page's client. */
    private fun link(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    class SignInEvents {
        var count = 0

        @Subscribe
        fun on(event: SignInEvent) { count++ }
    }

    @Test
    fun miniGameLoadsItsPageAndTheBridgeEncryptsAndPlaysAds() {
        // The type extra selects the game expected at /openfile/eat/eat.html; data carries the
        // coin amount as JSON.
        val intent = Intent().putExtra("type", MissionWebGameActivity.TYPE_EAT_FOOD).putExtra("data", "{\"coinNum\":100}")
        val act = Robolectric.buildActivity(MissionWebGameActivity::class.java, intent).setup().get()
        val web = shadowOf(act.findViewById<WebView>(R.id.webView))
        assertEquals(backend.baseUrl() + "/openfile/eat/eat.html", web.lastLoadedUrl)
        // The served page must call androidObj.watchAd, the same bridge name looked up below.
        assertTrue(URL(web.lastLoadedUrl).readText().contains("androidObj.watchAd()"))
        // links to the game's own site open in it; another site's page gets neither the headers nor the bridge
        val view = act.findViewById<WebView>(R.id.webView)
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(view, link(backend.baseUrl() + "/openfile/tree/tree.html")))
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, link("https://elsewhere.example/page.html")))
        val bridge = web.getJavascriptInterface("androidObj") as MissionWebGameActivity.JavaScriptInterface
        // encryptData's output must decrypt with Backend.decrypt back to the same JSON, so the app
        // and the backend use one scheme.
        assertEquals("{\"a\":1}", Backend.decrypt(bridge.encryptData("{\"a\":1}")))
        idleFor(500)
        bridge.watchAd()
        watchAd(act)
        // After the ad closes, the activity must run AdSuccess() in the page;
        // lastEvaluatedJavascript holds only the latest script, so any later evaluation would hide
        // it.
        idleUntil { web.lastEvaluatedJavascript == "AdSuccess()" }
    }

    @Test
    fun bigRewardWallListsAdsAndAWatchedOneCountsTowardItsReward() {
        // A time of 2 sets the close countdown shown in downTimeText.
        val intent = Intent().putExtra("time", 2)
        val act = Robolectric.buildActivity(BigRewardActivity::class.java, intent).setup().get()
        assertEquals("2s后可关闭", text(act, R.id.downTimeText))
        idleFor(500) // the wall ads load
        // The ad rows sit inside llAdList's first child.
        val list = act.findViewById<ViewGroup>(R.id.llAdList).getChildAt(0) as ViewGroup
        idleUntil { list.childCount == 5 && text(act, R.id.tvTitle) == "大额奖励" }
        assertTrue(texts(list.getChildAt(0)).contains("点击浏览5s，"))
        list.getChildAt(0).findViewById<View>(R.id.clickView).performClick()
        // Six seconds of looper time covers the 5s in the row's text, so the click counts toward
        // the reward.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        idleUntil { backend.bigRewardClicks(device) == 1 && text(act, R.id.receiveTimeText) == "5" }
        // The one counted click brought 100 coins and showed the close image.
        assertEquals(100, backend.coins(device))
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.closeImage).visibility)
    }

    @Test
    fun bigRewardWallShowsTheCsjAdsItBinds() {
        val act = Robolectric.buildActivity(BigRewardActivity::class.java).setup().get()
        idleFor(500) // the wall ads load
        val list = act.findViewById<ViewGroup>(R.id.llAdList).getChildAt(0) as ViewGroup
        idleUntil { list.childCount == 5 }
        // A first row titled CSJ ad shows the wall bound CSJ ads, and its click area must be
        // visible.
        assertTrue(text(list.getChildAt(0), R.id.tvTitle).startsWith("CSJ ad"))
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.clickView).isShown)
    }

    /**
     * Opens a new wall and returns its row container after 500 ms of loading; rows may still be
     * arriving, so callers wait for five.
     */
    private fun openWall(): ViewGroup {
        val act = Robolectric.buildActivity(BigRewardActivity::class.java).setup().get()
        idleFor(500) // the wall ads load
        return act.findViewById<ViewGroup>(R.id.llAdList).getChildAt(0) as ViewGroup
    }

    /**
     * Clicks the first row and lets 6 s pass so the click counts, then waits for the backend to
     * record it and gives the reload that follows 500 ms.
     */
    private fun browseFirstAd(rows: ViewGroup) {
        rows.getChildAt(0).findViewById<View>(R.id.clickView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        idleUntil { backend.bigRewardClicks(device) == 1 }
        idleFor(500) // the report reloads the shown chain
    }

    /**
     * Advances only the main looper's clock by the given minutes, running the timers due in that
     * span.
     */
    private fun later(minutes: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(minutes))

    @Test
    fun bigRewardWallAdsLastThirtyMinutesFromTheirLastLoad() {
        val rows = openWall()
        idleUntil { rows.childCount == 5 } // CSJ's, as no CSJ price is known yet; shown, they keep theirs
        later(20)
        browseFirstAd(rows)
        idleUntil { BigRewardAdManager.showPyroBox } // the reloaded CSJ ads' 50 ties AMPS's 50: AMPS wins
        // 20 plus 15 is 35 minutes since opening but 15 since the reload after the report, so the
        // reloaded ads still count at 50; 16 more makes 31 minutes, past 30, yet a new wall must
        // still fill its five rows.
        later(15)
        assertEquals(50.0, BigRewardAdManager.getAllEcpm(), 0.0)
        later(16)
        val again = openWall()
        idleUntil { again.childCount == 5 }
    }

    @Test
    fun bigRewardWallWithItsAmpsChainOffStillReloadsAfterAReport() {
        // With this link off, the reload after the report must still leave a new wall that fills
        // five rows.
        backend.setBigRewardPyroLink(false)
        browseFirstAd(openWall().also { rows -> idleUntil { rows.childCount == 5 } })
        val again = openWall()
        idleUntil { again.childCount == 5 }
    }

    @Test
    fun episodesWatchedInThePlayerOpenARedPacket() {
        MissionViewVideoManager.setList(arrayListOf()) // as in a new process: no packets from earlier tests' users
        Robolectric.buildActivity(MainActivity::class.java).setup() // it reports what the window counts
        val player = Robolectric.buildActivity(FullVideoActivity::class.java, Intent().putExtra("comeFrom", "other")
            .putExtra("videoInfo", VideoItem().apply { dramaId = 201 })).setup().get()
        // pageView is the pager whose current item holds the VideoView that must be playing.
        val pages = player.findViewById<com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView>(R.id.sceneView).pageView()
        idleUntil { player.findViewById<TextView>(R.id.tvPacketText) != null && (pages.currentItemView as? com.bytedance.playerkit.player.playback.VideoView)?.isPlaying == true }
        // Thirty seconds of looper time with the episode playing is what this test counts as one
        // episode watched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)) // an episode played
        // Counts the openable packets straight from DataRepository, so the label is compared with
        // the backend's own count rather than a fixed number.
        val openable = { DataRepository.getInstance().get<ViewEpisodeMissionInfoBean>(APIs.GET_MISSION_VIEW_EPISODE_INFO, null,
            ViewEpisodeMissionInfoBean::class.java).data.packetInfo.count { it.isCanOpen } }
        // 领1个红包 when run alone: MainActivities that earlier classes left report the episode too
        idleUntil { openable() > 0 && text(player, R.id.tvPacketText) == "领${openable()}个红包" }
    }
}
