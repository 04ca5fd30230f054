/*
 * Drives the outside-book reader against a test backend that serves the book pages and the
 * reader's script. Robolectric's WebView runs no JavaScript, so the tests play the page's part
 * themselves. They fire the WebView client's load callbacks, wait until the activity evaluates the
 * expected script call, and then pass data to the registered "androidObj" interface. That data
 * comes from HTML fetched from the backend and parsed with regexes. The tests cover reading a
 * chapter, the reading-time coin reward, the shelf and saved progress, the format tip's
 * don't-remind choice, and a book grouped into volumes that stops at its last chapter.
 */
package com.kafka.huochai.ui.pages.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.domain.request.BookRequester
import com.kafka.huochai.idleFor
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OutsideBookWebActivityTest {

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

    /** What the reader's script hands over from a served page (Robolectric's WebView runs no JS). */
    private fun chaptersOf(url: String) = Regex("<a href=\"([^\"]+)\">([^<]+)</a>").findAll(URL(url).readText())
        .map { mapOf("href" to URL(URL(url), it.groupValues[1]).toString(), "text" to it.groupValues[2]) }.toList()

    /**
     * Joins the page's paragraph texts with newlines, which is the same string the first test
     * later expects in the content row.
     */
    private fun textOf(url: String) = Regex("<p>([^<]+)</p>").findAll(URL(url).readText()).joinToString("\n") { it.groupValues[1] }

    /** What the WebView reports for a loaded page: started, its <title>, finished. */
    private fun pageLoaded(view: WebView, url: String) {
        // The callbacks fire in the order started, title, finished, because the reader acts on the
        // finished page with the title it has already received.
        val web = shadowOf(view)
        web.webViewClient.onPageStarted(view, url, null)
        // The `!!` fails the test at once if the served page has no title.
        web.webChromeClient.onReceivedTitle(view, Regex("<title>([^<]+)</title>").find(URL(url).readText())!!.groupValues[1])
        web.webViewClient.onPageFinished(view, url)
    }

    /** The reader loads [href]; its script hands back the chapter's text, which shows as one row. */
    private fun readChapter(act: OutsideBookWebActivity, href: String): RecyclerView {
        val view = act.findViewById<WebView>(R.id.webView)
        val web = shadowOf(view)
        // The reader must have navigated to `href` by itself before the test reports that page as
        // loaded.
        assertEquals(href, web.lastLoadedUrl)
        pageLoaded(view, href)
        idleUntil { web.lastEvaluatedJavascript == "requireContent()" }
        val js = web.getJavascriptInterface("androidObj") as OutsideBookWebActivity.JavaScriptInterface
        // The text goes in first and an empty string follows; after both calls the chapter must
        // show as exactly one row.
        js.setContent(textOf(href))
        js.setContent("")
        val rv = act.findViewById<RecyclerView>(R.id.rvNovelEncode)
        idleUntil { rv.childCount == 1 }
        return rv
    }

    @Test
    fun readsTheBooksChaptersCollectsItAndReportsProgress() {
        val device = loginToBackend()
        // The reader reads its book-info script from MMKV under this key, so it is stored from the
        // backend before the activity starts.
        MMKV.defaultMMKV().encode("jsFindBookInfoCode", URL(backend.baseUrl() + "/openfile/getBookInfo220.js").readText())
        val bookUrl = backend.baseUrl() + "/openfile/book/1/"
        val intent = Intent(RuntimeEnvironment.getApplication(), OutsideBookWebActivity::class.java).putExtra("url", bookUrl)
        val act = Robolectric.buildActivity(OutsideBookWebActivity::class.java, intent).setup().get()
        val view = act.findViewById<WebView>(R.id.webView)
        val web = shadowOf(view)
        assertEquals(bookUrl, web.lastLoadedUrl)
        // Page events are fired only after the app's book blacklist has loaded.
        idleUntil { HCApplication.getBookBlackList().isNotEmpty() }

        // The catalogue page finishes loading: the reader asks the script for the chapters.
        pageLoaded(view, bookUrl)
        // The catalogue page's finished event makes the reader ask for chapters with an empty
        // argument.
        idleUntil { web.lastEvaluatedJavascript == "requireChapter(\"\")" }
        val js = web.getJavascriptInterface("androidObj") as OutsideBookWebActivity.JavaScriptInterface
        val chapters = chaptersOf(bookUrl)
        js.setChapter(Gson().toJson(chapters))
        idleFor(300)

        // Reading mode loads chapter 1, whose text the script hands back.
        val rv = readChapter(act, chapters[0]["href"]!!)
        assertEquals(textOf(chapters[0]["href"]!!), rv.getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("第一章 出山", act.findViewById<TextView>(R.id.tvEncodeTitle).text.toString())
        // The backend must hold exactly one format report, for chapter 1's URL.
        idleUntil { backend.formatReports(device) == listOf(chapters[0]["href"]) }

        // The chapter drawer names the book the backend knows this page by and lists the three chapters.
        rv.getChildAt(0).performClick()
        act.findViewById<View>(R.id.tvChapterList).performClick()
        val drawer = act.window.decorView.findViewById<RecyclerView>(R.id.rvChapter)
        assertEquals(chapters.map { it["text"] }, (0 until drawer.childCount).map { drawer.getChildAt(it).findViewById<TextView>(R.id.tvChapterName).text.toString() })

        // Reading for the mission's loopTime earns its coins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Backend.READ_BOOK_SECONDS + 1L))
        idleUntil { backend.coins(device) == Backend.READ_BOOK_COIN && toastText() == "已获取${Backend.READ_BOOK_COIN}金币" }

        // Add to shelf, then leave: the shelf and the reading progress are on the backend.
        idleUntil { act.window.decorView.findViewById<TextView>(R.id.tvBookName).text == "山海行记" }
        // 不属于书籍的网页（编号为空或 0）不改变当前书籍
        act.getActivityScopeViewModel(BookRequester::class.java).unikeyIdResult.run { value = null; value = 0L }
        act.findViewById<View>(R.id.tvAddBook).performClick()
        // The shelf must hold only book 1, and the add button hides once adding succeeds.
        idleUntil { backend.bookShelf(device) == listOf(1L) && act.findViewById<View>(R.id.tvAddBook).visibility == View.GONE }
        assertEquals("添加成功", toastText())
        // Leaving saves progress: chapter 1's URL, number 1 and name, with 3 as the chapter count.
        act.onBackPressed()
        idleUntil { backend.bookProgress(device, 1) != null }
        val progress = backend.bookProgress(device, 1)
        assertEquals(chapters[0]["href"], progress.chapterUrl())
        assertEquals(1, progress.chapterNum())
        assertEquals("第一章 出山", progress.chapterName())
        assertEquals(3, progress.maxChapter())
    }

    @Test
    fun formatTipStoresDontRemindAndLeavesReadingMode() {
        loginToBackend()
        MMKV.defaultMMKV().encode("jsFindBookInfoCode", URL(backend.baseUrl() + "/openfile/getBookInfo220.js").readText())
        val bookUrl = backend.baseUrl() + "/openfile/book/1/"
        val intent = Intent(RuntimeEnvironment.getApplication(), OutsideBookWebActivity::class.java).putExtra("url", bookUrl)
        val act = Robolectric.buildActivity(OutsideBookWebActivity::class.java, intent).setup().get()
        val view = act.findViewById<WebView>(R.id.webView)
        pageLoaded(view, bookUrl)
        idleUntil { shadowOf(view).lastEvaluatedJavascript == "requireChapter(\"\")" }
        (shadowOf(view).getJavascriptInterface("androidObj") as OutsideBookWebActivity.JavaScriptInterface).setChapter(Gson().toJson(chaptersOf(bookUrl)))
        idleFor(300)
        // The don't-remind box is ticked before `tvSecond` is clicked.
        act.window.decorView.findViewById<CheckBox>(R.id.cbPrivacy).isChecked = true
        act.window.decorView.findViewById<TextView>(R.id.tvSecond).performClick()
        idleFor(100)
        // `decodeBool` defaults to true, so reading false proves the choice was written.
        assertFalse(MMKV.defaultMMKV().decodeBool("bookFormatTip", true))
        assertEquals(View.GONE, act.findViewById<View>(R.id.flFormat).visibility)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.tvOpenFormat).visibility)
    }

    @Test
    fun aGroupedBookStopsAtTheLastChapterOfItsLastGroup() {
        loginToBackend()
        val bookUrl = backend.baseUrl() + "/openfile/book/1/"
        val chapters = chaptersOf(bookUrl)
        val intent = Intent(RuntimeEnvironment.getApplication(), OutsideBookWebActivity::class.java).putExtra("url", bookUrl)
            .putExtra("readHistoryChapter", chapters[2]["text"])
        val act = Robolectric.buildActivity(OutsideBookWebActivity::class.java, intent).setup().get()
        val view = act.findViewById<WebView>(R.id.webView)
        val web = shadowOf(view)
        idleUntil { HCApplication.getBookBlackList().isNotEmpty() }
        pageLoaded(view, bookUrl)
        // The argument is not empty here, so only the call's prefix is matched.
        idleUntil { web.lastEvaluatedJavascript.startsWith("requireChapter(") }
        // The script finds one volume, then lists its chapters when the reader asks for them.
        val js = web.getJavascriptInterface("androidObj") as OutsideBookWebActivity.JavaScriptInterface
        // The script reports a single volume pointing back to the catalogue, with 3 chapters and
        // position 0.
        js.setSelectorChapter(Gson().toJson(mapOf("maxChapter" to 3, "initPosition" to 0, "chapterStr" to listOf(mapOf("href" to bookUrl, "text" to "卷一")))))
        idleUntil { web.lastEvaluatedJavascript.startsWith("requireOnlyChapter(") }
        // Answers the reader's request for that volume with all three chapters.
        js.setOnlyChapter(Gson().toJson(mapOf("url" to bookUrl, "chapterStr" to chapters)))
        idleFor(300)

        // Reading resumes at the last chapter; scrolling to its end loads nothing more.
        val rv = readChapter(act, chapters[2]["href"]!!)
        // With one row, scrolling to position 0 reaches its end, and the last loaded URL stays
        // chapter 3's because nothing follows it.
        rv.smoothScrollToPosition(0)
        idleFor(100)
        assertEquals(chapters[2]["href"], web.lastLoadedUrl)
        assertEquals("第三章 夜宿古庙", act.findViewById<TextView>(R.id.tvEncodeTitle).text.toString())
    }

    /**
     * Reads the standard message view of the latest toast, or null when no toast has shown.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
