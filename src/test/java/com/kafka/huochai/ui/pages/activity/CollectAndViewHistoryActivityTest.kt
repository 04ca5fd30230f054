/*
 * Tests CollectAndViewHistoryActivity and the MineFragment entries that open it, against a
 * TestBackend shared by the class. Records are seeded through DataRepository posts before any
 * screen is built. The rows of whichever tab is visible are then read as joined text. Tab
 * switching, recreation and edit-mode deletion are each checked against seeded data or against
 * what the backend holds afterwards.
 */
package com.kafka.huochai.ui.pages.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.ui.pages.fragment.MineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectAndViewHistoryActivityTest {

    companion object {
        /**
         * Set before the first test and stopped after the last, so all tests share one backend.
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

    /** The list of the shown tab. */
    private fun list(act: CollectAndViewHistoryActivity): RecyclerView {
        val tabs = act.findViewById<ViewGroup>(R.id.fragmentContainer)
        // single throws unless exactly one child of the container is visible, so this helper also
        // asserts that only one tab shows at a time.
        val shown = (0 until tabs.childCount).map { tabs.getChildAt(it) }.single { it.visibility == View.VISIBLE }
        return shown.findViewById(R.id.rvList)
    }

    /** The texts of each row of the shown tab. */
    private fun rows(act: CollectAndViewHistoryActivity): List<String> {
        val rv = list(act)
        // Each row becomes its non-empty TextView texts joined by spaces, e.g. a drama name and
        // episode count as "暖阳 全4集".
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).filter { t -> t.isNotEmpty() }.joinToString(" ") }
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    @Test
    fun mineTabOpensTheCloudDiskAndTheHubWhoseTabsListTheBackendsRecords() {
        loginToBackend()
        val repo = DataRepository.getInstance()
        // Seeds a book collect for unikeyId 1 and reading progress for book 2 at chapter 2 of 3.
        // These later show in the book and history tabs.
        repo.post<Any>(APIs.POST_BOOK_COLLECT, mapOf("unikeyId" to 1), Any::class.java)
        repo.post<Any>(APIs.POST_BOOK_READ_PROGRESS, mapOf("unikeyId" to 2, "chapterUrl" to backend.baseUrl() + "/openfile/book/2/2.html",
            "title" to "第二章 灯塔", "chapterNum" to 2, "chapterName" to "第二章 灯塔", "maxChapter" to 3), Any::class.java)
        // MineFragment needs a host. A plain AppCompatActivity takes it via commitNow, so its
        // views exist before the clicks.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow()
        idleFor(100)
        host.findViewById<View>(R.id.tvCloudDisk).performClick()
        // Reading nextStartedActivity consumes the cloud disk intent, so the next read returns the
        // collect entry's intent.
        assertEquals(CloudDiskActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        host.findViewById<View>(R.id.tvCollect).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CollectAndViewHistoryActivity::class.java.name, intent.component?.className)

        // The hub is built from the intent MineFragment sent, so it gets the same extras.
        val act = Robolectric.buildActivity(CollectAndViewHistoryActivity::class.java, intent).setup().get()
        idleUntil { rows(act) == listOf("暖阳 全4集", "云端来客 全12集") }
        list(act).getChildAt(0).performClick() // a seeded collect opens its drama
        // The first collect row's videoInfo extra carries dramaId 202.
        assertEquals(202L, (shadowOf(act).nextStartedActivity.getSerializableExtra("videoInfo") as VideoItem).dramaId)
        act.findViewById<View>(R.id.tvBookTab).performClick()
        idleUntil { rows(act) == listOf("未读 山海行记") }
        act.findViewById<View>(R.id.tvHistoryTab).performClick()
        // The history tab shows the seeded book progress as chapter 2 of 3.
        idleUntil { rows(act) == listOf("星河旧事 读到第2章/共3章") }
        act.findViewById<View>(R.id.tvVideoTab).performClick()
        // The video tab lists watched dramas with the episode each reached.
        idleUntil { rows(act) == listOf("暖阳 看到第3集", "云端来客 看到第2集") }
    }

    @Test
    fun aRecreatedHubTakesUpTheListsItHadInsteadOfAddingMore() {
        loginToBackend()
        // Keeps the controller so the same activity can be recreated later.
        val hub = Robolectric.buildActivity(CollectAndViewHistoryActivity::class.java).setup()
        idleUntil { rows(hub.get()).isNotEmpty() }
        val collects = rows(hub.get())
        hub.get().findViewById<View>(R.id.tvHistoryTab).performClick()
        // Switches to the history tab and waits until its rows differ from the collect rows.
        idleUntil { rows(hub.get()).isNotEmpty() && rows(hub.get()) != collects }
        val act = hub.recreate().get() // a rotation: the fragment manager puts both lists back
        // After recreation the collect rows are shown again, not the history tab picked before.
        idleUntil { rows(act) == collects }
        // Exactly two fragment children remain, the restored ones, with none added on top.
        assertEquals(2, act.findViewById<ViewGroup>(R.id.fragmentContainer).childCount)
    }

    @Test
    fun editModeDeletesTheCheckedRowsOfTheShownList() {
        val device = loginToBackend()
        // Reports progress 0 for dramas 201 and 202, on videos 20101 and 20201, making them the
        // newest history entries.
        for (id in listOf(201L, 202L)) DataRepository.getInstance().post<Any>(APIs.POST_VIDEO_REPORT,
            mapOf("dramaId" to id, "videoId" to id * 100 + 1, "progress" to 0), Any::class.java)
        val act = Robolectric.buildActivity(CollectAndViewHistoryActivity::class.java).setup().get()
        act.findViewById<View>(R.id.tvHistoryTab).performClick()
        // Only the top two rows are checked, since the backend may hold more history. Drama 202,
        // reported last, comes first.
        idleUntil { rows(act).take(2) == listOf("暖阳 看到第1集", "归来仍是少年 看到第1集") }
        val before = rows(act)
        act.findViewById<View>(R.id.tvEdit).performClick()
        // Edit mode shows each row's delete checkbox.
        assertEquals(View.VISIBLE, list(act).getChildAt(0).findViewById<View>(R.id.cbIsDelete).visibility)
        // In edit mode a row tap toggles its checkbox instead of opening the drama.
        list(act).getChildAt(0).performClick()
        list(act).getChildAt(1).performClick()
        act.findViewById<View>(R.id.tvDelete).performClick()
        // The two checked rows disappear and the rest keep their order.
        idleUntil { rows(act) == before.drop(2) }
        // The backend deleted exactly those two entries and kept the others.
        assertEquals(before.size - 2, backend.viewHistory(device).size)
        assertFalse(backend.viewHistory(device).any { it == 201L || it == 202L })
    }
}
