package com.kafka.huochai.ui.pages.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectAndViewHistoryActivityTest {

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

    /** The texts of each row of the shown tab. */
    private fun rows(act: CollectAndViewHistoryActivity): List<String> {
        val tabs = act.findViewById<ViewGroup>(R.id.fragmentContainer)
        val shown = (0 until tabs.childCount).map { tabs.getChildAt(it) }.single { it.visibility == View.VISIBLE }
        val rv = shown.findViewById<RecyclerView>(R.id.rvList)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).filter { t -> t.isNotEmpty() }.joinToString(" ") }
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    @Test
    fun mineTabOpensTheCloudDiskAndTheHubWhoseTabsListTheBackendsRecords() {
        loginToBackend()
        val repo = DataRepository.getInstance()
        repo.post<Any>(APIs.POST_BOOK_COLLECT, mapOf("unikeyId" to 1), Any::class.java)
        repo.post<Any>(APIs.POST_BOOK_READ_PROGRESS, mapOf("unikeyId" to 2, "chapterUrl" to backend.baseUrl() + "/openfile/book/2/2.html",
            "title" to "第二章 灯塔", "chapterNum" to 2, "chapterName" to "第二章 灯塔", "maxChapter" to 3), Any::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow()
        idleFor(100)
        host.findViewById<View>(R.id.tvCloudDisk).performClick()
        assertEquals(CloudDiskActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        host.findViewById<View>(R.id.tvCollect).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CollectAndViewHistoryActivity::class.java.name, intent.component?.className)

        val act = Robolectric.buildActivity(CollectAndViewHistoryActivity::class.java, intent).setup().get()
        idleUntil { rows(act) == listOf("归来仍是少年 全6集", "暖阳 全4集") }
        act.findViewById<View>(R.id.tvBookTab).performClick()
        idleUntil { rows(act) == listOf("未读 山海行记") }
        act.findViewById<View>(R.id.tvHistoryTab).performClick()
        idleUntil { rows(act) == listOf("星河旧事 读到第2章/共3章") }
        act.findViewById<View>(R.id.tvVideoTab).performClick()
        idleUntil { rows(act) == listOf("暖阳 看到第3集", "云端来客 看到第2集") }
    }
}
