/*
 * Drives SearchActivity under Robolectric against a backend shared by the class, running one flow
 * in order. The ranking and flowFindLayout lists load, and typing brings suggestions. A search
 * then loads the first engine's result page and records the word in a history that a new activity
 * also reads. Tapping a link in that page starts OutsideVideoWebActivity and is reported, and the
 * slot-10 self-render ad reports its show and its click. Each step starts from the state the one
 * before left, so the steps cannot be reordered or split without redoing that setup.
 */
package com.kafka.huochai.ui.pages.activity

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.data.bean.OutsideVideoInfoBean
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.nex3z.flowlayout.FlowLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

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
     * Reads the tvName text of each direct child in child order; for a RecyclerView that is only
     * the rows attached so far, which is why each check first waits for childCount.
     */
    private fun texts(group: android.view.ViewGroup) = (0 until group.childCount).map { group.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    @Test
    fun suggestsSearchesKeepsHistoryShowsListsAndTheAd() {
        // The device id returned by the login is what the backend's search-click report is looked
        // up by at the end.
        val device = loginToBackend()
        val act = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val ranking = act.findViewById<RecyclerView>(R.id.rvRanking)
        idleUntil { ranking.childCount == 4 }
        idleUntil { act.findViewById<FlowLayout>(R.id.flowFindLayout).childCount == 2 }
        // The first ranking row joins rank, name and heat with double spaces exactly as rendered,
        // so any change to that item's formatting breaks this string.
        assertEquals("1  逆风少年   900热度", texts(ranking)[0])
        assertEquals(listOf("逆风少年", "少年行"), texts(act.findViewById(R.id.flowFindLayout)))

        // Typing asks the backend for suggestions.
        act.findViewById<EditText>(R.id.etSearch).setText("少年")
        idleFor(400)
        val suggest = act.findViewById<RecyclerView>(R.id.rvSearchSuggest)
        idleUntil { suggest.visibility == View.VISIBLE && suggest.childCount == 2 }
        assertEquals(listOf("逆风少年", "少年行"), texts(suggest))

        // Searching shows the first engine's results and keeps the word in the history.
        act.findViewById<View>(R.id.tvSearch).performClick()
        val view = act.findViewById<WebView>(R.id.webView)
        // The expected page is the backend base, engine path 1 and the percent-encoded query, so
        // only the first engine's exact URL matches.
        val results = backend.baseUrl() + "/openfile/search/1?wd=" + Uri.encode("少年")
        idleUntil { shadowOf(view).lastLoadedUrl == results && act.findViewById<View>(R.id.llWebView).visibility == View.VISIBLE }
        assertEquals(listOf("全网", "短剧"), texts(act.findViewById(R.id.rvSearchEngine)))
        assertEquals(listOf("少年"), texts(act.findViewById(R.id.flowHistoryLayout)))
        // A second activity built from scratch shows the same history, so the word must have been
        // stored, not only held in the first activity's views.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(listOf("少年"), texts(again.findViewById(R.id.flowHistoryLayout)))

        // A result opens the outside video page and is reported.
        val link = URL(URL(results), Regex("href=\"([^\"]+)\"").find(URL(results).readText())!!.groupValues[1]).toString()
        // Calls the page's WebViewClient directly, as a tapped link would reach it; the client
        // itself must start the next activity.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OutsideVideoWebActivity::class.java.name, next.component!!.className)
        assertEquals(link, (next.getSerializableExtra("videoInfo") as OutsideVideoInfoBean).playUrl)
        // The report is polled for; the list must hold exactly one entry, so a repeated report
        // fails.
        idleUntil { backend.searchClicks(device) == listOf("result:$link") }

        // The slot-10 native ad shows and reports its show and click.
        val ad = act.findViewById<View>(R.id.mSelfRenderView)
        // The show report for adSlotId 10 must exist before the click, so the isClick 1 report
        // awaited next is the click's own.
        idleUntil { ad.visibility == View.VISIBLE && backend.selfRenderReports().any { it["adSlotId"] == "10" } }
        ad.findViewById<View>(R.id.clickView).performClick()
        idleUntil { backend.selfRenderReports().any { it["adSlotId"] == "10" && it["isClick"] == "1" } }
    }
}
