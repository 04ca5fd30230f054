/*
 * Drives the balance screen against a test backend that is started once for the class. Before each
 * test, a fresh device logs in and the reward-ad watch time is shortened. `open` writes the
 * device's money and coins to the backend, starts the activity and waits until the list and the
 * balance have loaded. The helpers read the tier list and toasts as flattened text and close the
 * on-screen reward ad by its tag. The tests cover a direct withdrawal, a refused tier, the rules
 * page, VIP redemption through a dialog, and tiers that need a reward ad or a sign-in popup.
 */
package com.kafka.huochai.ui.pages.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import adstandin.AdSlots
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.ui.views.ExtractMoneyConfigPopup
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MissionBalanceActivityTest {

    companion object {
        /**
         * Shared by every test in the class and set in `startBackend`, which runs before any test
         * reads it.
         */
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
        // Each test logs in its own device, so the money and coins set in `open` belong to that
        // test alone.
        device = loginToBackend()
        // 200 ms is shorter than the 400 ms that `watchAd` idles before it clicks close, so the ad
        // has played to its end by then.
        AdSlots.setWatchMillis(200)
    }

    @After
    fun resetAds() = AdSlots.resetAll()

    /** Starts the screen with that balance and waits for the 3 tiers and 2 VIP items. */
    private fun open(money: String, coins: Int = 0): MissionBalanceActivity {
        // The balance goes to the backend before the activity is built, so the screen reads it
        // when it starts.
        backend.setMoney(device, money)
        backend.setCoins(device, coins)
        val act = Robolectric.buildActivity(MissionBalanceActivity::class.java).setup().get()
        // Five children are 3 withdrawal tiers plus 2 VIP items, and the shown money must equal
        // the argument, so no assertion runs against a half-loaded screen.
        idleUntil { tiers(act).childCount == 5 && text(act, R.id.moneyNumberText) == money }
        return act
    }

    private fun tiers(act: MissionBalanceActivity) = act.findViewById<RecyclerView>(R.id.rvExtractMoney)
    private fun text(act: MissionBalanceActivity, id: Int) = act.findViewById<TextView>(id).text.toString()
    /**
     * Joins every text under the latest toast's view and returns an empty string when there is no
     * toast, so `contains` checks never meet null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.joinToString() ?: ""
    /**
     * Collects text depth-first: a TextView gives its own text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing; a tier row yields its amount, then its
     * label.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    /** Plays the reward ad that is on screen to the end and closes it. */
    private fun watchAd(act: MissionBalanceActivity) {
        // The ad view must be attached before the idle starts, otherwise the close tag below would
        // not be found.
        idleUntil { act.window.decorView.findViewWithTag<View>("ad_screen") != null }
        idleFor(400)
        act.window.decorView.findViewWithTag<View>("ad_close").performClick()
    }

    @Test
    fun showsBalanceWithdrawsACoveredTierRefusesAHigherOneAndOpensTheRules() {
        val act = open("2.00", 1234)
        assertEquals("1234", text(act, R.id.coinNumberText))
        // Ten strings are five rows of two texts each: the three tiers, then the two VIP items.
        assertEquals(listOf("0.30元", "新人专享", "1.00元", "看广告提现", "5.00元", "连续打卡", "7天会员", "3.00元兑换", "30天会员", "10.00元兑换"),
            texts(tiers(act)))
        assertTrue(tiers(act).getChildAt(0).isSelected)

        // The first tier is selected by default, so confirming withdraws 0.30 and 2.00 becomes
        // 1.70 on screen and on the backend.
        act.findViewById<View>(R.id.confirmButton).performClick()
        idleUntil { text(act, R.id.moneyNumberText) == "1.70" }
        assertEquals("1.70", backend.money(device))
        assertTrue(toast().contains("提现成功"))

        // The 5.00 tier is more than 1.70, so the button switches to the low-balance message and
        // clicking it leaves the backend at 1.70.
        tiers(act).getChildAt(2).performClick()
        idleUntil { tiers(act).getChildAt(2).isSelected }
        assertEquals("余额少于最低提现档位", text(act, R.id.confirmButton))
        act.findViewById<View>(R.id.confirmButton).performClick()
        idleFor(300)
        assertEquals("1.70", backend.money(device))

        act.findViewById<com.kafka.huochai.ui.views.TopBar>(R.id.topBar).rightTextView.performClick()
        // The rules page is checked by building the web activity from the intent the balance
        // screen started, then fetching the loaded URL for real.
        val web = Robolectric.buildActivity(CommonWebviewActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(backend.baseUrl() + CommonWebviewActivity.PAGE_WITHDRAW_RULES, url)
        assertTrue(URL(url).readText().contains("提现规则"))
    }

    @Test
    fun redeemingAVipItemGoesThroughTheConfirmDialog() {
        val act = open("5.00")
        // Child 3 is the 7-day VIP item at 3.00, so redeeming it takes 5.00 down to 2.00.
        tiers(act).getChildAt(3).performClick()
        idleUntil { text(act, R.id.confirmButton) == "3.00元兑换7天会员" }
        act.findViewById<View>(R.id.confirmButton).performClick()
        // Confirming opens a CommonDialog instead of redeeming; only its positive button spends
        // the money and sets a future VIP end time.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("确认3.00元兑换7天会员？", dialog.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        idleUntil { text(act, R.id.moneyNumberText) == "2.00" }
        assertFalse(dialog.isShowing)
        assertTrue(backend.vipEndTime(device) > System.currentTimeMillis())
        assertTrue(toast().contains("兑换成功"))
    }

    @Test
    fun oneDayTierWithdrawsAfterTheRewardAdAndSeveralDaysOpenTheSignInPopup() {
        val act = open("10.00")
        idleFor(500) // the reward ad preloads
        // Child 1 is the 1.00 ad tier: confirming plays the ad first and withdraws only after it
        // closes, taking 10.00 to 9.00.
        tiers(act).getChildAt(1).performClick()
        act.findViewById<View>(R.id.confirmButton).performClick()
        watchAd(act)
        idleUntil { text(act, R.id.moneyNumberText) == "9.00" }
        assertEquals("9.00", backend.money(device))
        assertTrue(toast().contains("提现成功"))

        idleFor(500) // the next reward ad loads
        tiers(act).getChildAt(2).performClick()
        act.findViewById<View>(R.id.confirmButton).performClick()
        // The 5.00 check-in tier opens an ExtractMoneyConfigPopup instead of withdrawing; the
        // popup is reached two parents up from its sign-in day list.
        val popup = act.window.decorView.findViewById<View>(R.id.rvSignDays).parent.parent as ExtractMoneyConfigPopup
        assertEquals(listOf("第1天", "未签到", "第2天", "未签到", "第3天", "未签到"), texts(popup.findViewById(R.id.rvSignDays)))
        // The popup's button plays an ad that counts for the sign-in, so the money stays at 9.00
        // after the popup closes.
        popup.findViewById<View>(R.id.positiveBtn).performClick()
        watchAd(act)
        idleUntil { !popup.isShow }
        assertTrue(toast().contains("观看成功"))
        assertEquals("9.00", backend.money(device))
    }
}
