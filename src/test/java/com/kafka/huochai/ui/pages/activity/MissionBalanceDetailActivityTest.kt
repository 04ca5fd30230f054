/*
 * Checks that the balance-detail screen shows the coin and money totals from its intent, and that
 * its two tabs list the records the backend holds. Before the screen opens, MissionRequester
 * creates one rewarded-ad record worth 50 coins and one 0.30 withdrawal from a 1.00 balance. Each
 * tab's rows are read as title and amount joined by a space.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.awaitResult
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MissionBalanceDetailActivityTest {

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

    /**
     * Reads one string per visible row, for example a title followed by " +50".
     */
    private fun rows(tab: View): List<String> = (tab.findViewById<RecyclerView>(R.id.rvBalanceDetail)).let { rv ->
        (0 until rv.childCount).map { i -> listOf(R.id.tvTitle, R.id.cbAmount).joinToString(" ") { rv.getChildAt(i).findViewById<TextView>(it).text } }
    }

    @Test
    fun showsCoinsAndMoneyAndItsTabsListTheBackendsRecords() {
        val device = loginToBackend()
        backend.setMoney(device, "1.00")
        val requester = MissionRequester()
        // Both requests finish before the screen opens, so the backend already holds the records
        // the tabs will load.
        awaitResult(requester.rewardAdViewReportResult) { requester.rewardAdViewReport(1, 50) }
        // Withdrawing the first tier takes 1.00 down to 0.70, which is the money value the intent
        // then carries.
        awaitResult(requester.extractMoneyResult) { requester.extractMoney(0, 1) }

        val intent = Intent(RuntimeEnvironment.getApplication(), MissionBalanceDetailActivity::class.java)
            .putExtra("coinNum", backend.coins(device)).putExtra("money", backend.money(device))
        val act = Robolectric.buildActivity(MissionBalanceDetailActivity::class.java, intent).setup().get()
        idleFor(1200)
        assertEquals("50", act.findViewById<TextView>(R.id.coinNumberText).text.toString())
        assertEquals("0.70", act.findViewById<TextView>(R.id.moneyNumberText).text.toString())

        val tabs = act.findViewById<ViewGroup>(R.id.fragmentContainer)
        idleUntil { rows(tabs.getChildAt(0)).isNotEmpty() }
        assertEquals(listOf("看视频奖励 +50"), rows(tabs.getChildAt(0)))

        // The money tab adds a second fragment to the container and only hides the first with
        // GONE, so the coin tab stays at index 0.
        act.findViewById<View>(R.id.moneyRadioButton).performClick()
        idleUntil { tabs.childCount == 2 && rows(tabs.getChildAt(1)).isNotEmpty() }
        assertEquals(listOf("提现 -0.30"), rows(tabs.getChildAt(1)))
        assertEquals(View.GONE, tabs.getChildAt(0).visibility)
    }
}
