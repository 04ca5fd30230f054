/*
 * Tests the reward, interstitial, native and splash ad managers against the AdSlots networks
 * (AMPS, CSJ, and vivo under CSJ) inside a plain Robolectric activity. The managers load from both
 * networks, weigh the AMPS eCPM against the CSJ price that GMAdPriceManager keeps, show the winner
 * and report it. The networks draw ads as views tagged ad_screen, ad_title and ad_close in the
 * activity window. Loads start on an IO pool and answer through posted main-thread work, so the
 * tests run the main looper by hand and read the managers' private load flags by reflection.
 */
package com.kafka.huochai.manager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import adstandin.AdSlots
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.databinding.ItemSelfRenderMineBinding
import com.kafka.huochai.util.SelfRenderViewUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    private lateinit var act: Activity
    /**
     * The listeners' callbacks as short words, in the order they fired, so tests can compare the
     * whole list.
     */
    private val events = mutableListOf<String>()
    /**
     * Each code is a pair whose first element is the slot code; the drawn ads carry it in titles
     * such as AMPS ad <code>.
     */
    private val bz50 = AdCodes.MISSION_REWARD_BZ_ID_50
    private val csj50 = AdCodes.MISSION_REWARD_CSJ_ID_50
    private val bz9 = AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9
    private val csj9 = AdCodes.USER_STAY_INTERSTITIAL_CSJ_ID_9

    private val rewardListener = object : RewardAdManager.IOnRewardOperaListener {
        override fun onBeforeShow() { events += "before" }
        override fun onRewardAdPlayStart() { events += "show" }
        override fun onRewardAdClick() { events += "click" }
        override fun onReward() { events += "reward" }
        override fun onRewardAdClosed(rewardVerify: Boolean) { events += "closed $rewardVerify" }
    }
    private val interstitialListener = object : InterstitialAdManager.IOnInterstitialOperaListener {
        override fun onAdShow() { events += "show" }
        override fun onAdClick() { events += "click" }
    }

    @Before
    fun setUp() {
        AdSlots.resetAll()
        act = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the main looper, its clock 50 ms a step, until [cond] holds (loads start on the IO pool). */
    private fun pump(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            // Each step moves the looper clock by 50 ms so posted delays fire, while the real
            // sleep gives the IO pool time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue("timed out", cond())
    }

    /**
     * Reads a private field by name, so renaming a field in a manager breaks these tests only when
     * they run.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
    private fun Any.flag(name: String) = field(name) as Boolean
    /** Waits for [cond] off the main looper (its clock stands still), then lets the IO task end. */
    private fun settle(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) Thread.sleep(5)
        Thread.sleep(50)
    }
    private fun view(tag: String): View? = act.window.decorView.findViewWithTag(tag)
    private fun adTitle() = (view("ad_screen")?.findViewWithTag<TextView>("ad_title"))?.text?.toString()
    /**
     * Moves the clock on by the required watch time, so the ad being shown counts as watched.
     */
    private fun watch() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSlots.watchMillis()))
    private fun close() {
        // Throws if no ad is showing; idle then runs the close callbacks.
        view("ad_close")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun content() = act.findViewById<ViewGroup>(android.R.id.content)

    @Test
    fun rewardShowsTheHigherBidPaysOnlyAWatchedAdAndReloadsAfterClose() {
        AdSlots.AMPS.setEcpm(bz50.first, 30.0)
        AdSlots.CSJ.setEcpm(csj50.first, 20.0)
        val manager = RewardAdManager(bz50, csj50)
        manager.loadRewardAd(act)
        // Both ads must be loaded before the first show so that the choice is made between them.
        pump { manager.flag("ampsAdLoaded") && manager.flag("csjAdLoaded") }
        // No CSJ price is known yet (0.0), so CSJ goes first; its shown price is kept.
        manager.showRewardAd(act, rewardListener)
        pump { adTitle() == "CSJ ad ${csj50.first}" }
        watch()
        close()
        // Watched to the end: the reward comes before the close, and the close reports true.
        assertEquals(listOf("before", "show", "reward", "closed true"), events)
        // The CSJ ad that was shown stores its price, 20, which decides the next round.
        assertEquals(20.0, GMAdPriceManager.getGMAdPrice(csj50), 0.0)
        // The closed CSJ ad is replaced by a new load before the next show.
        pump { manager.flag("csjAdLoaded") }
        // AMPS 30 beats CSJ 20; closed before the watch time, it pays nothing.
        events.clear()
        manager.showRewardAd(act, rewardListener)
        pump { adTitle() == "AMPS ad ${bz50.first}" }
        close()
        assertEquals(listOf("before", "show", "closed false"), events)
        // The AMPS ad is also loaded again after it has been shown.
        pump { manager.flag("ampsAdLoaded") }
    }

    @Test
    fun rewardShowsTheCsjAdAloneWhenAmpsFails() {
        AdSlots.AMPS.setFail(bz50.first, true)
        GMAdPriceManager.saveGMAdPrice(csj50, 20.0)
        val manager = RewardAdManager(bz50, csj50)
        manager.loadRewardAd(act)
        // Only the CSJ flag is awaited, since AMPS never loads in this test.
        pump { manager.flag("csjAdLoaded") }
        manager.showRewardAd(act, rewardListener)
        pump { adTitle() == "CSJ ad ${csj50.first}" }
        watch()
        close()
        assertEquals(listOf("before", "show", "reward", "closed true"), events)
    }

    @Test
    fun rewardKeepsTheAdOfALoadStartedWhileAnEarlierOneWasInFlight() {
        AdSlots.AMPS.setFail(bz50.first, true)
        AdSlots.CSJ.setFail(csj50.first, true)
        val manager = RewardAdManager(bz50, csj50)
        manager.loadRewardAd(act)
        // Waits in real time, with the clock standing still, until the first load has created its
        // AMPS ad object.
        settle { manager.field("ampsAd") != null }
        // 50 ms of clock pass, which is short of the first request's answer; that answer falls due
        // 60 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val first = manager.field("ampsAd")
        manager.loadRewardAd(act) // a second show attempt with nothing ready
        // The second load replaces the ad object while the first request is still waiting.
        settle { manager.field("ampsAd") !== first }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)) // the first request's answer is due: no ad
        AdSlots.AMPS.setFail(bz50.first, false)
        // The flag must end up true: the earlier request's failure must not undo the load that
        // replaced it.
        pump { manager.flag("ampsAdLoaded") }
    }

    @Test
    fun nativeShowsTheAmpsAdWhenCsjIsSwitchedOffOrUnfilled() {
        val bz10 = AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10
        val csj10 = AdCodes.SEARCH_VIDEO_NATIVE_CSJ_ID_10
        val shown = mutableListOf<String>()
        val listener = object : NativeAdManager.IOnNativeOperaListener {
            override fun onAdClick() {}
            override fun onAdCloseClick(view: View?) {}
            override fun onExpressAdShow(adView: View) {}
            // Takes the AMPS title, or the CSJ title when no AMPS item is given.
            override fun onSelfRenderShow(ampsItem: AMPSUnifiedNativeItem?, csjAd: TTFeedAd?) { shown += ampsItem?.title ?: csjAd!!.title }
        }
        // First round: the CSJ slot is switched off, so only AMPS can show.
        GMAdPriceManager.saveGMSwitch(csj10, false)
        NativeAdManager(bz10, csj10).loadNativeAd(act, listener)
        pump { shown.size == 1 }
        GMAdPriceManager.saveGMSwitch(csj10, true)
        // Second round: CSJ is switched on but has no fill, so AMPS shows again.
        AdSlots.CSJ.setUnfilled(csj10.first, true)
        NativeAdManager(bz10, csj10).loadNativeAd(act, listener)
        pump { shown.size == 2 }
        // Each round yields exactly one AMPS ad and none from CSJ.
        assertEquals(listOf("AMPS ad ${bz10.first}", "AMPS ad ${bz10.first}"), shown)
    }

    @Test
    fun interstitialAndNativeShowTheBetterPricedAdAndReportIt() {
        // Interstitial 9: AMPS 30 against the 25 of the last CSJ ad shown.
        AdSlots.AMPS.setEcpm(bz9.first, 30.0)
        GMAdPriceManager.saveGMAdPrice(csj9, 25.0)
        val interstitial = InterstitialAdManager(bz9, csj9)
        interstitial.loadInterstitialAd(act)
        // The interstitial waits for both its AMPS flag and its CSJ full-screen flag before it can
        // choose.
        pump { interstitial.flag("ampsAdLoaded") && interstitial.flag("fullScreenVideoLoaded") }
        interstitial.showInterstitialAd(interstitialListener)
        pump { adTitle() == "AMPS ad ${bz9.first}" }
        view("ad_title")!!.performClick()
        assertEquals(listOf("show", "click"), events)
        // The report names the AMPS winner with its eCPM 30.0 as a number, exposure 1 and click 1.
        assertEquals(mapOf("adSlotId" to 9, "codeSlotId" to bz9.first, "ecpm" to 30.0, "isExposure" to 1, "isClick" to 1),
            interstitial.getReportInfo(true))

        // Native 10, self-render: CSJ 20 beats AMPS 5 and is drawn by SelfRenderViewUtil.
        val bz10 = AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10
        val csj10 = AdCodes.SEARCH_VIDEO_NATIVE_CSJ_ID_10
        AdSlots.AMPS.setEcpm(bz10.first, 5.0)
        AdSlots.CSJ.setEcpm(csj10.first, 20.0)
        GMAdPriceManager.saveGMAdPrice(csj10, 20.0)
        val shown = mutableListOf<Any>()
        val nativeListener = object : NativeAdManager.IOnNativeOperaListener {
            override fun onAdClick() { events += "native click" }
            override fun onAdCloseClick(view: View?) {}
            override fun onExpressAdShow(adView: View) { shown += adView }
            override fun onSelfRenderShow(ampsItem: AMPSUnifiedNativeItem?, csjAd: TTFeedAd?) { shown.addAll(listOfNotNull(ampsItem, csjAd)) }
        }
        val native10 = NativeAdManager(bz10, csj10)
        native10.loadNativeAd(act, nativeListener)
        pump { shown.isNotEmpty() }
        // Removing the ad empties the list, so the later pump waits only for native 11's ad.
        val feedAd = shown.removeAt(0) as TTFeedAd
        // The card is attached to the activity's content before SelfRenderViewUtil binds the CSJ
        // ad to it.
        val card = ItemSelfRenderMineBinding.inflate(act.layoutInflater, content(), true)
        SelfRenderViewUtil.bindCSJSelfRenderView(act, feedAd, R.layout.item_self_render_mine, card.root,
            object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View, ad: TTNativeAd) { events += "card click" }
                override fun onAdCreativeClick(view: View, ad: TTNativeAd) {}
                override fun onAdShow(ad: TTNativeAd) { events += "card show" }
            })
        pump { "card show" in events }
        card.root.findViewById<View>(R.id.clickView).performClick()
        assertEquals("CSJ ad ${csj10.first}", card.root.findViewById<TextView>(R.id.tvTitle).text.toString())
        val report10 = native10.getGMSelfRenderReportInfo(true)
        // In the CSJ self-render report the eCPM comes back as the string 20.0, and the click as
        // 1.
        assertEquals(listOf(10, csj10.first, "20.0", 1), listOf("adSlotId", "codeSlotId", "ecpm", "isClick").map { report10[it] })

        // Native 11, express: AMPS 30 beats CSJ 20 and hands its view over.
        val bz11 = AdCodes.VIDEO_PLAY_NATIVE_BZ_ID_11
        val csj11 = AdCodes.VIDEO_PLAY_NATIVE_CSJ_ID_11
        AdSlots.AMPS.setExpress(bz11.first, true)
        AdSlots.AMPS.setEcpm(bz11.first, 30.0)
        GMAdPriceManager.saveGMAdPrice(csj11, 20.0)
        val native11 = NativeAdManager(bz11, csj11)
        native11.loadNativeAd(act, nativeListener)
        pump { shown.isNotEmpty() }
        // Express mode hands over a ready view, which is added to the content before its title is
        // clicked.
        val adView = shown[0] as ViewGroup
        content().addView(adView)
        adView.findViewWithTag<View>("ad_title").performClick()
        // A click in the AMPS express view reaches the native listener's onAdClick.
        assertEquals("native click", events.last())
        val report11 = native11.getPLSelfRenderReportInfo(true)
        // This report names the AMPS slot code, with eCPM 30.0 as a number.
        assertEquals(listOf(11, bz11.first, 30.0, 1), listOf("adSlotId", "codeSlotId", "ecpm", "isClick").map { report11[it] })
    }

    @Test
    fun splashProviderLoadsSlot30AndHandsItToItsListeners() {
        val ads = mutableListOf<AMPSSplashAd>()
        val listener = object : SplashAdManager.SplashEventListener {
            override fun showSplashAd(splashAd: AMPSSplashAd) { ads += splashAd }
            override fun onAdClick() { events += "click" }
            override fun onSplashExposed() { events += "show" }
            override fun reLoadSplashAd() {}
        }
        // SplashAdManager is a single shared object, so at the end the listener is removed and the
        // manager destroyed to keep later tests apart.
        SplashAdManager.addListener(listener)
        SplashAdManager.showSplashAd(act)
        pump { ads.isNotEmpty() }
        assertEquals(AdCodes.SPLASH_BZ_ID_30.first, ads[0].spaceId)
        val box = FrameLayout(act).also { content().addView(it) }
        // The ad is shown into a box in the content; the box's first child is the clickable ad.
        ads[0].show(box)
        pump { "show" in events }
        box.getChildAt(0).performClick()
        assertEquals(listOf("show", "click"), events)
        assertEquals(30, SplashAdManager.getReportInfo(true)["adSlotId"])
        SplashAdManager.removeListener(listener)
        SplashAdManager.destroy()
    }

    @Test
    fun vivoUnderGroMoreReachesTheAppsCsjListeners() {
        val vivo = "com.kafka.adapter.gm.vivo."
        // vivo adapters are registered under CSJ slots 50 and 9, each with its own vivo slot code.
        AdSlots.CSJ.addCustomNetwork(csj50.first, vivo + "VIVORewardVideoAdapter", vivo + "VIVOInitMediation", "vivo-app", "vivo-reward", true)
        AdSlots.CSJ.addCustomNetwork(csj9.first, vivo + "VIVOInterstitialAdapter", vivo + "VIVOInitMediation", "vivo-app", "vivo-inter", false)
        AdSlots.VIVO.setEcpm("vivo-reward", 35.0)
        // Reward 50: the CSJ slot (no price known yet) is filled by vivo.
        val reward = RewardAdManager(bz50, csj50)
        reward.loadRewardAd(act)
        pump { reward.flag("ampsAdLoaded") && reward.flag("csjAdLoaded") }
        reward.showRewardAd(act, rewardListener)
        pump { adTitle() == "vivo ad vivo-reward" }
        view("ad_title")!!.performClick()
        watch()
        close()
        // The click falls between show and reward because it happened before the watch time ran
        // out.
        assertEquals(listOf("before", "show", "click", "reward", "closed true"), events)
        // The CSJ slot stores vivo's price, 35.
        assertEquals(35.0, GMAdPriceManager.getGMAdPrice(csj50), 0.0)
        // Interstitial 9 with AMPS switched off: only the vivo-filled CSJ ad.
        events.clear()
        // With the AMPS switch off for slot 9, only the CSJ full-screen flag is awaited.
        GMAdPriceManager.savePLSwitch(bz9, false)
        val interstitial = InterstitialAdManager(bz9, csj9)
        interstitial.loadInterstitialAd(act)
        pump { interstitial.flag("fullScreenVideoLoaded") }
        interstitial.showInterstitialAd(interstitialListener)
        pump { adTitle() == "vivo ad vivo-inter" }
        view("ad_title")!!.performClick()
        close()
        // No reward events appear here: the interstitial reports only show and click.
        assertEquals(listOf("show", "click"), events)
        // After the close, no ad screen remains in the window.
        assertEquals(null, view("ad_screen"))
    }
}
