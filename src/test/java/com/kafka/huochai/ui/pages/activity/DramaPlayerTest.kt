/*
 * Exercises FullVideoActivity for self-hosted and CSJ dramas, the short-video feed, a ranking
 * list's paging, and the follow state passed back from the player to the feed. Everything runs
 * against one TestBackend per class. Players are built directly from a VideoItem carrying only a
 * dramaId, or reached by tapping feed buttons found by their text. Several tests chain screens by
 * feeding one activity's started intent to the next and pausing or stopping the first. The
 * backend's query methods (watch, collected, feedReports) then confirm what the app reported.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.FindDramaVideoSceneView
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import com.kafka.huochai.R
import com.kafka.huochai.ResumedOwner
import com.kafka.huochai.TestBackend
import com.kafka.huochai.find
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.RankingItemBean
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.domain.request.RankingListRequester
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.ui.pages.fragment.RankingListFragment
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the drama player (self-hosted and CSJ dramas), the short-video feed and a ranking list. */
@RunWith(RobolectricTestRunner::class)
class DramaPlayerTest {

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
     * Returns the scene's page view only once it has items and a current item view, so callers can
     * tap its buttons immediately.
     */
    private fun feedOf(act: android.app.Activity) = act.findViewById<FindDramaVideoSceneView>(R.id.sceneView).pageView()
        .also { pages -> idleUntil { pages.items.isNotEmpty() && pages.currentItemView != null } }

    /**
     * The VideoItem has only dramaId set, so the player must fetch the drama's episodes itself.
     */
    private fun player(dramaId: Long) = Robolectric.buildActivity(FullVideoActivity::class.java,
        Intent().putExtra("comeFrom", "other").putExtra("videoInfo", VideoItem().apply { this.dramaId = dramaId })).setup().get()

    @Test
    fun selfHostedDramaPlaysItsEpisodesAndReportsTheWatchPosition() {
        val device = loginToBackend()
        val act = player(201)
        val pages = act.findViewById<ShortVideoSceneView>(R.id.sceneView).pageView()
        // Drama 201 has six episodes, and the first one's URL ends in /openfile/drama/201/1.mp4.
        idleUntil { pages.items.size == 6 }
        assertTrue(pages.items[0].videoUrl.endsWith("/openfile/drama/201/1.mp4"))
        assertEquals("观看完整短剧 · 全6集", (act.findViewById<android.view.ViewGroup>(R.id.rlBottomView).getChildAt(0) as TextView).text)
        // onChooseVideo takes a zero-based index: choosing 2 makes the backend record episode 3.
        act.onChooseVideo(2)
        idleUntil { backend.watch(device, 201)?.episode() == 3 }
    }

    @Test
    fun csjDramaUnlocksLockedEpisodesThroughTheRewardAd() {
        val device = loginToBackend()
        val act = player(301)
        val container = act.findViewById<FrameLayout>(R.id.flCSJContainer)
        // The CSJ container's first child is a TextView naming the drama and the current episode.
        idleUntil { container.childCount > 0 && (container.getChildAt(0) as TextView).text == "云端来客 第1集" }
        // Index 4 is episode 5. Choosing it raises a CommonDialog whose positive button unlocks
        // the episode.
        act.onChooseVideo(4)
        idleUntil { ShadowDialog.getLatestDialog() is CommonDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        // Once unlocked, episode 5 plays and the backend records it as the watch position.
        idleUntil { backend.watch(device, 301)?.episode() == 5 }
        assertEquals("云端来客 第5集", (container.getChildAt(0) as TextView).text)
        // After the unlock, list indices 4 and 5 (episodes 5 and 6) are open and index 6 is still
        // locked.
        assertTrue(act.fullVideoInfo.dramaList.let { !it[4].isLocked && !it[5].isLocked && it[6].isLocked })
    }

    @Test
    fun feedListsTheBackendsEpisodesAndRankingListsByCollections() {
        loginToBackend()
        DataRepository.getInstance().post<Any>(APIs.POST_VIDEO_COLLECT, mapOf("dramaId" to 301, "isCollect" to false), Any::class.java)
        val feed = Robolectric.buildActivity(ShortFeedVideoActivity::class.java, Intent()).setup().get()
        val pages = feed.findViewById<FindDramaVideoSceneView>(R.id.sceneView).pageView()
        // The feed holds ten items drawn from two dramas.
        idleUntil { pages.items.size == 10 }
        assertEquals(listOf("归来仍是少年", "暖阳"), pages.items.map { it.dramaName }.distinct())

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Builds the ranking fragment for RankingItemBean(2, "收藏榜").
        val ranking = RankingListFragment.newInstance(RankingItemBean(2, "收藏榜"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ranking).commitNow()
        // Every page's size from the first on: a list that fits on screen is at its bottom once laid
        // out, so the next page may be asked for before any scroll.
        val pageSizes = mutableListOf<Int>()
        // Each emission of rankingListResult is recorded as one page's size.
        ViewModelProvider(ranking).get(RankingListRequester::class.java).rankingListResult
            .observe(ResumedOwner()) { pageSizes.add(it.size) }
        val rv = host.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page lays out three rows.
        idleUntil { rv.childCount == 3 }
        assertEquals("暖阳", rv.getChildAt(0).findViewById<TextView>(R.id.dramaName).text)
        // 拉到底没有下一页；刷新之后再拉到底，还会去取下一页
        rv.scrollBy(0, 1000)
        // Scrolling to the bottom fetches the next page, which is empty.
        idleUntil { pageSizes.size == 2 }
        ranking.onRefresh()
        idleUntil { pageSizes.size == 3 }
        rv.scrollBy(0, 1000)
        idleUntil { pageSizes.size == 4 }
        // Traced: first page 3, empty next page 0, refreshed first page 3, empty next page again
        // 0.
        assertEquals(listOf(3, 0, 3, 0), pageSizes)
    }

    @Test
    fun aFollowMadeInThePlayerShowsInTheFeedOnReturn() {
        val device = loginToBackend()
        DataRepository.getInstance().post<Any>(APIs.POST_VIDEO_COLLECT, mapOf("dramaId" to 202, "isCollect" to false), Any::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val feed = feedOf(main.get())
        // find looks up a view in the current item by its text. "看全集" opens the full player for a
        // result.
        find(feed.currentItemView, "看全集")!!.performClick()
        idleFor(100)
        // Drains main's for-result queue up to the FullVideoActivity request, skipping any other
        // starts.
        val started = generateSequence { shadowOf(main.get()).nextStartedActivityForResult }
            .first { it.intent.component?.className == FullVideoActivity::class.java.name }
        // Main is paused and stopped, as it would be behind the player.
        main.pause().stop()
        val player = Robolectric.buildActivity(FullVideoActivity::class.java, started.intent).setup()
        val act = player.get()
        val pages = act.findViewById<ShortVideoSceneView>(R.id.sceneView).pageView()
        idleUntil { pages.items.isNotEmpty() && pages.currentItemView != null }
        find(pages.currentItemView, "追剧")!!.performClick()
        idleFor(100)
        // Waits until the backend records the collect and the button text has switched to "已追剧".
        idleUntil { backend.collected(device, feed.currentData.dramaId) && find(pages.currentItemView, "已追剧") != null }
        act.onBackPressed()
        // Hands the player's result back to main, which updates the feed item's follow flag from
        // it.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        player.pause().stop().destroy()
        val others = feed.items.filter { it.dramaId != feed.currentData.dramaId }
        assertTrue(feed.currentData.isFollow && find(feed.currentItemView, "已追剧") != null)
        // Items of other dramas in the feed stay unfollowed.
        assertTrue(others.isNotEmpty() && others.none { it.isFollow })
        // 回到信息流，追剧按钮照常可点
        main.restart().resume()
        // Tapping "已追剧" again removes the collect on the backend.
        find(feed.currentItemView, "已追剧")!!.performClick()
        idleUntil { !backend.collected(device, feed.currentData.dramaId) }
    }

    @Test
    fun oneFullVideoTapInTheShortFeedOpensOnePlayer() {
        val device = loginToBackend()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Takes main's current feed item and opens ShortFeedVideoActivity with it.
        val item = feedOf(main.get()).currentData
        main.pause().stop()
        val feedAct = Robolectric.buildActivity(ShortFeedVideoActivity::class.java, Intent().putExtra("videoItem", item)).setup().get()
        find(feedOf(feedAct).currentItemView, "看全集")!!.performClick()
        idleFor(100)
        assertEquals(FullVideoActivity::class.java.name, shadowOf(feedAct).nextStartedActivity.component?.className)
        // Main must not start a second player for the same tap.
        assertTrue(generateSequence { shadowOf(main.get()).nextStartedActivity }.none { it.component?.className == FullVideoActivity::class.java.name })
        // Waits for the first "full:" report, then sleeps 300 ms so a duplicate would have time to
        // arrive.
        idleUntil { backend.feedReports(device).any { it.startsWith("full:") } }
        Thread.sleep(300)
        assertEquals(1, backend.feedReports(device).count { it.startsWith("full:") })
    }

    @Test
    fun csjDramaMarksOnlyTheWatchedEpisodes() {
        val device = loginToBackend()
        val first = player(301)
        idleUntil { first.findViewById<FrameLayout>(R.id.flCSJContainer).childCount > 0 }
        // Switches to index 1, episode 2, then backs out so the position is reported.
        first.onChooseVideo(1)
        first.onBackPressed()
        idleUntil { backend.watch(device, 301)?.episode() == 2 }
        val act = player(301)
        val container = act.findViewById<FrameLayout>(R.id.flCSJContainer)
        idleUntil { container.childCount > 0 && (container.getChildAt(0) as TextView).text == "云端来客 第2集" }
        // Only episode 2 is marked as viewed, even though episode 1 was on screen first.
        assertEquals(listOf(2), act.fullVideoInfo.dramaList.filter { it.isHasView }.map { it.episodeNumber })
    }
}
