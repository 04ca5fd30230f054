/*
 * Checks how the app starts under Robolectric. The first launch waits on the consent dialog until
 * it is accepted, then logs in, saves the ads config and opens MainActivity, and a later launch
 * shows the cold-start splash before MainActivity. Opening a page after the back-home interval
 * starts SplashAdActivity, and a warm splash shows one ad even when one network answers late or
 * the user comes back. The class shares one backend that counts ad reports, and AdSlots' watch
 * time is cut to 200 ms so ads end quickly.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import adstandin.AdSlots
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.find
import com.kafka.huochai.idleFor
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.ReportActiveManager
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Jobs 1 and 3: cold start from the launcher, and the splash on return from the background. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = TestBackend.start()
            // The short watch time lets splash and reward ads finish within waitFor's eight
            // seconds; the warm-splash test raises it and sets this value back.
            AdSlots.setWatchMillis(200)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            ReportActiveManager.sendReportMsg() // leaves no splash exposure pending for other test classes
        }
    }

    /** Runs the main looper with its clock advancing until [condition] holds or eight seconds pass. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50 ms so posted timers fire, and the short real
            // sleep gives backend threads time to answer.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Checking once more turns a timeout into a failure with this message instead of a silent
        // return.
        assertTrue("timed out", condition())
    }

    /**
     * The MAIN action with the LAUNCHER category makes the start look like one from the home
     * screen.
     */
    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    @Test
    fun firstRunAsksForConsentLogsInAndTheNextRunShowsTheSplashBeforeMain() {
        var act = launch()
        waitFor { find(act.window.decorView, "同意并继续") != null }
        idleFor(8500) // 隐私弹窗没回答前不进主页
        // Even after 8.5 s of idling, nothing may have been started while the dialog is
        // unanswered.
        assertEquals(null, shadowOf(act).peekNextStartedActivity())
        find(act.window.decorView, "同意并继续")!!.performClick()
        waitFor { shadowOf(act).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // The saved token must belong to a user the backend knows, which shows that login reached
        // it.
        val token = MMKV.defaultMMKV().decodeString("accessToken", "")
        assertTrue(backend.tokenOwner(token) != null)
        // The stored ads config must enable startPageAds, since the next launch decides on the
        // splash from what is stored.
        waitFor { MMKV.defaultMMKV().decodeString("adsConfig", "")!!.contains("\"startPageAds\":1") }

        // 再次启动：不再询问，按保存的广告配置先展示开屏广告（冷启动开关开、热启动开关关：仍加载冷启动广告）
        GMAdPriceManager.savePLSwitch(AdCodes.COLD_SPLASH_ID_1, true)
        GMAdPriceManager.savePLSwitch(AdCodes.SPLASH_BZ_ID_2, false)
        // With this GM switch off and COLD_SPLASH_ID_1's PL switch on, the report awaited below
        // must carry COLD_SPLASH_ID_1's code slot.
        GMAdPriceManager.saveGMSwitch(AdCodes.COLD_SPLASH_CSJ_ID_1, false)
        act = launch()
        val ads = act.findViewById<FrameLayout>(R.id.flAds)
        // The splash must attach an ad view, and the consent text must be absent because consent
        // was already given.
        waitFor { ads.childCount > 0 }
        assertEquals(null, find(act.window.decorView, "同意并继续"))
        waitFor { shadowOf(act).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        waitFor { backend.selfRenderReports().any { it["adSlotId"] == "1" && it["codeSlotId"] == AdCodes.COLD_SPLASH_ID_1.first } }
    }

    @Test
    fun returningAfterBackHomeTimeShowsTheSlot2SplashWhichThenFinishes() {
        // A background time BACK_HOME_TIME plus 1000 ms in the past makes the next page start
        // count as a late return; the extra second keeps it off the boundary.
        MMKV.defaultMMKV().encode(CommonCodes.backHomeTime, System.currentTimeMillis() - CommonCodes.BACK_HOME_TIME - 1000)
        val page = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The page starts SplashAdActivity during setup, so its intent is read at once and reused
        // to build the splash.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, intent.component?.className)

        GMAdPriceManager.savePLSwitch(AdCodes.SPLASH_BZ_ID_2, true)
        GMAdPriceManager.saveGMSwitch(AdCodes.SPLASH_CSJ_ID_2, false)
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup().get()
        waitFor { splash.findViewById<FrameLayout>(R.id.flAds).childCount > 0 }
        // The splash must finish by itself once the 200 ms watch time ends, with no input from the
        // test.
        waitFor { splash.isFinishing }
    }

    @Test
    fun theWarmSplashShowsOneAdThoughTheOtherNetworkAnswersLateOrTheUserComesBack() {
        loginToBackend()
        GMAdPriceManager.savePLSwitch(AdCodes.SPLASH_BZ_ID_2, true)
        GMAdPriceManager.saveGMSwitch(AdCodes.SPLASH_CSJ_ID_2, true)
        AdSlots.CSJ.setLoadDelay(AdCodes.SPLASH_CSJ_ID_2.first, 9000) // 穿山甲在超时之后才返回
        // A 60 s watch time keeps the first ad on screen for the whole test, so a second show
        // could only come from the late network or the resume.
        AdSlots.setWatchMillis(60000)
        // Counts slot-2 show reports, those with isClick 0; the count taken before is subtracted
        // because the backend is shared by the class.
        val shows = { backend.selfRenderReports().count { it["adSlotId"] == "2" && it["isClick"] == "0" } }
        val before = shows()
        try {
            val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup()
            // 9.5 s passes the 9 s delay set above, so the late answer arrives while the first ad
            // is showing.
            idleFor(9500)
            splash.get().findViewById<FrameLayout>(R.id.flAds).getChildAt(0).performClick()
            splash.pause().resume() // 从落地页返回
            idleFor(8500)
            // The real sleep gives reports still on their way time to arrive, so a second show
            // would be counted.
            Thread.sleep(300)
            assertEquals(1, shows() - before)
        } finally {
            // Restoring both in finally keeps a failure here from carrying the long delay and
            // watch time into later tests.
            AdSlots.CSJ.setLoadDelay(AdCodes.SPLASH_CSJ_ID_2.first, 100)
            AdSlots.setWatchMillis(200)
        }
    }

    @Test
    fun aReturningUsersProcessStartsTheSdks() {
        val act = launch()
        waitFor { find(act.window.decorView, "同意并继续") != null }
        find(act.window.decorView, "同意并继续")!!.performClick()
        waitFor { shadowOf(act).peekNextStartedActivity() != null }
        // 下一次进程启动：隐私协议已同意过
        ShadowLog.clear()
        (RuntimeEnvironment.getApplication() as com.kafka.huochai.app.HCApplication).onCreate()
        // The onCreate call stands for a new process that finds consent already given; the logged
        // CSJ started line shows the SDK start-up ran.
        waitFor { ShadowLog.getLogs().any { it.msg.contains("CSJ started") } }
    }
}
