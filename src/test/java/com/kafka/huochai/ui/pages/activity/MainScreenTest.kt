/*
 * Checks MainActivity's bottom tabs and their fragments, along with its continue-watching banner
 * fed by outside-site progress. It also checks recreation, the scripts prefetched into MMKV, the
 * stay interstitial, the sign-in prompt and the two splash ad configs. Each test logs into a
 * class-wide TestBackend, seeds or changes backend state, and builds the activity. It then
 * advances the main looper with idleFor or idleUntil, using real sleeps where background threads
 * must finish.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.ui.pages.fragment.MineFragment
import com.kafka.huochai.ui.pages.fragment.TheaterFragment
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: the main screen's tabs and its continue-watching banner. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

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
    fun tabsSwitchPagesAndTheBannerShowsTheLastView() {
        loginToBackend()
        // The progress of 125 seconds later shows in the banner as "2分5秒", i.e. 2 min 5 s.
        DataRepository.getInstance().post<Any>(APIs.POST_OUTSIDE_VIDEO_PROGRESS, mapOf("playUrl" to backend.baseUrl() + "/openfile/site/1/2.html",
            "title" to "逆风少年", "episode" to 2, "progress" to 125), Any::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val act = main.get()
        val banner = act.findViewById<ViewGroup>(R.id.llLastView)
        idleUntil { banner.visibility == View.VISIBLE }
        // The banner's first child holds the title TextView followed by the progress TextView.
        val texts = ((banner.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString() + " " +
            ((banner.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text
        assertEquals("逆风少年 上次观看到【逆风少年 第2集】 2分5秒", texts)

        // Yields the one fragment that is added and not hidden, and throws if there are several.
        val shown = { act.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden } }
        assertEquals(TheaterFragment::class.java, shown().javaClass)
        act.findViewById<View>(R.id.tabMine).performClick()
        assertEquals(MineFragment::class.java, shown().javaClass)
        // The mine tab sets tabIndex to 4.
        assertEquals(4, act.tabIndex)
        // 邀请页选中时福利页显示未选中图标
        act.findViewById<View>(R.id.tabInvite).performClick()
        idleFor(100)
        val missionIcon = act.findViewById<ViewGroup>(R.id.tabMission).getChildAt(0) as ImageView
        // The mission icon is checked by the resource it was created from, tabbar_mission_dis.
        assertEquals(R.mipmap.tabbar_mission_dis, shadowOf(missionIcon.drawable).createdFromResId)
        // 重建（如转屏）后接回恢复的页面，不再叠一份新的
        val again = main.recreate().get()
        // The recreated activity shows only TheaterFragment, not the tab picked before recreation.
        assertEquals(listOf(TheaterFragment::class.java), again.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass })
        // 网页要用的脚本预取进了存储
        idleUntil { MMKV.defaultMMKV().decodeString("htmlSelfVideoPageCode", "")!!.contains("<video") }
        // The search-result script contains getBrowserA, while the format-video script does not.
        assertEquals(true, MMKV.defaultMMKV().decodeString(CommonCodes.jsHandleSearchResultCode, "")!!.contains("getBrowserA"))
        assertEquals(false, MMKV.defaultMMKV().decodeString(CommonCodes.jsFormatVideoCode, "")!!.contains("getBrowserA"))
    }

    @Test
    fun theUserStayInterstitialSkipsTheWebPages() {
        loginToBackend()
        // MainActivity is set up first, then the book web page is started on top of it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(OutsideBookWebActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            OutsideBookWebActivity::class.java).putExtra("url", backend.baseUrl() + "/openfile/book/1/")).setup()
        // 停留插屏到时（60 秒）时顶层是网页：不展示也不上报
        repeat(65) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(30) }
        Thread.sleep(300)
        // No ad report with id 9 reached the backend.
        assertEquals(false, 9 in backend.adReports())
    }

    @Test
    fun signingInFromThePromptTurnsTheWelfareTipToEarning() {
        loginToBackend()
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The welfare tip is the mission tab's third child.
        val tip = act.findViewById<ViewGroup>(R.id.tabMission).getChildAt(2) as TextView
        idleUntil { tip.text == "签到" }
        idleFor(3100) // 签到弹窗三秒后出现
        act.window.decorView.findViewById<View>(R.id.positiveBtn).performClick()
        // Confirming the prompt signs in, and the tip turns to "赚钱".
        idleUntil { tip.text == "赚钱" }
        idleFor(3100)
        // Another 3.1 s passes and the prompt does not come back.
        assertEquals(null, act.window.decorView.findViewById<View>(R.id.positiveBtn))
    }

    @Test
    fun bothSplashConfigsArrivingTogetherReachTheMainScreen() {
        loginToBackend()
        // Turns off pyroLinkSwitch for slots 1 and 2. The finally block restores both, so later
        // tests see the default.
        backend.adSlot(1).pyroLinkSwitch = false
        backend.adSlot(2).pyroLinkSwitch = false
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Thread.sleep(1500) // 两个结果都在主线程再次运行前到达
            idleFor(100)
            // Both slots' switches read false, so each config was applied and neither overwrote
            // the other.
            assertEquals(false, GMAdPriceManager.getPLSwitch(AdCodes.COLD_SPLASH_ID_1))
            assertEquals(false, GMAdPriceManager.getPLSwitch(AdCodes.SPLASH_BZ_ID_2))
        } finally {
            backend.adSlot(1).pyroLinkSwitch = true
            backend.adSlot(2).pyroLinkSwitch = true
        }
    }
}
