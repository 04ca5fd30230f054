package com.kafka.huochai.ui.pages.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.data.bean.CloudDiskFileBean
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CloudDiskActivityTest {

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

    private fun rows(act: CloudDiskActivity): List<String> = act.findViewById<RecyclerView>(R.id.recyclerView).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvFileName).text.toString() }
    }

    /** Taps row i; waits out the screen's 1 s fast-click guard first. */
    private fun tapRow(act: CloudDiskActivity, i: Int) {
        Thread.sleep(1100)
        act.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(i).performClick()
        idleFor(100)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.joinToString() ?: ""
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { texts((v as ViewGroup).getChildAt(it)) }

    @Test
    fun listsSearchesDeletesSignsInAndPlaysTheBackendsFiles() {
        val device = loginToBackend()
        val act = Robolectric.buildActivity(CloudDiskActivity::class.java).setup().get()
        idleUntil { rows(act).size == 3 && act.findViewById<TextView>(R.id.tvCapacity).text.isNotEmpty() }
        assertEquals(backend.cloudFiles(device).map { it.titleName() }, rows(act))
        assertEquals("已用 1350M / 2048M（65%）", act.findViewById<TextView>(R.id.tvCapacity).text.toString())

        act.findViewById<EditText>(R.id.etSearch).setText("山河")
        idleFor(700)
        idleUntil { rows(act) == listOf("山河旧梦 第1集") }
        act.findViewById<EditText>(R.id.etSearch).setText("")
        idleFor(700)
        idleUntil { rows(act).size == 3 }

        act.findViewById<View>(R.id.tvEdit).performClick()
        idleFor(100)
        tapRow(act, 1)
        act.findViewById<View>(R.id.tvDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        idleUntil { backend.cloudFiles(device).size == 2 && rows(act).size == 2 }
        assertEquals(listOf("逆袭人生 第1集", "山河旧梦 第1集"), rows(act))
        assertEquals(rows(act), backend.cloudFiles(device).map { it.titleName() })

        act.findViewById<View>(R.id.tvSignIn).performClick()
        act.window.decorView.findViewById<View>(R.id.tvSignInConfirm).performClick()
        idleUntil { backend.cloudSignedToday(device) && toast() == "签到成功" }
        idleUntil { act.findViewById<TextView>(R.id.tvCapacity).text.contains("2560M") }

        tapRow(act, 0)
        val started = shadowOf(act).nextStartedActivity
        val file = started.getSerializableExtra("m3u8Info") as CloudDiskFileBean
        assertEquals(backend.baseUrl() + "/cloud/" + backend.cloudFiles(device)[0].id() + ".m3u8", file.m3u8Address)
        assertTrue(URL(file.m3u8Address).readText().startsWith("#EXTM3U"))

        val player = Robolectric.buildActivity(M3U8PlayActivity::class.java, started).setup().get()
        idleFor(100)
        val web = player.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/setVideo.html", shadowOf(web).lastLoadedUrl)
        assertEquals("逆袭人生 第1集", player.findViewById<com.kafka.huochai.ui.views.TopBar>(R.id.topBar).titleView.text.toString())
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idleFor(100)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("\"m3u8Url\":\"" + file.m3u8Address + "\""))
    }

    @Test
    fun purchasePopupAnswersUnpaidByDefault() {
        loginToBackend()
        val act = Robolectric.buildActivity(CloudDiskActivity::class.java).setup().get()
        idleUntil { act.findViewById<TextView>(R.id.tvCapacity).text.isNotEmpty() }
        act.findViewById<View>(R.id.tvPay).performClick()
        act.window.decorView.findViewById<View>(R.id.tvPayConfirm).performClick()
        idleFor(300)
        assertEquals("支付未完成", toast())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.tvPay).visibility)
    }

    @Test
    fun aFullDiskShowsTheCapacityNoticeInsteadOfPlaying() {
        val device = loginToBackend()
        backend.addCloudFile(device, "超长合集", 5000)
        val act = Robolectric.buildActivity(CloudDiskActivity::class.java).setup().get()
        idleUntil { rows(act).size == 4 && act.findViewById<TextView>(R.id.tvCapacity).text.isNotEmpty() }
        tapRow(act, 3)
        assertEquals(null, shadowOf(act).nextStartedActivity)
        assertTrue(texts(act.window.decorView).contains("网盘容量不足，清理网盘后可继续使用流畅播"))
    }
}
