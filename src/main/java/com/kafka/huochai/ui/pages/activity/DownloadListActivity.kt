/*
 * Lists the downloads stored in DemoUtil's DownloadManager. Each row shows title, episode and
 * state, with pause, resume and delete actions. The list is rebuilt from the download index on
 * resume and on every change the manager reports while the page is visible. Tapping a completed
 * row plays its first cached file in CacheVideoPlayActivity, and the title bar button deletes all
 * downloads.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.DownloadFileBean
import com.kafka.huochai.util.exo.DemoUtil
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 下载列表：DemoUtil 的 DownloadManager 里的下载；点已完成的一项用本地缓存文件播放，
 * 下载中的一项可暂停、已暂停的可继续，每项可删除，标题栏可全部删除
 */
class DownloadListActivity : BaseActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, DownloadListActivity::class.java))
    }

    class DownloadListStates : StateHolder()

    private lateinit var states: DownloadListStates

    private val listener = object : DownloadManager.Listener {
        // Any change or removal rebuilds the whole list.
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) = refresh()
        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) = refresh()
    }

    override fun initViewModel() {
        states = getActivityScopeViewModel(DownloadListStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_download_list, 41, states)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.tvDeleteAll).setOnClickListener { DemoUtil.deleteAll(this) }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed; the refresh right after it catches changes made while the
        // page was paused.
        DemoUtil.getDownloadManager(this).addListener(listener)
        refresh()
    }

    override fun onPause() {
        super.onPause()
        DemoUtil.getDownloadManager(this).removeListener(listener)
    }

    private fun refresh() {
        val downloads = ArrayList<Download>()
        // use closes the index cursor once every download has been copied out.
        DemoUtil.getDownloadManager(this).downloadIndex.getDownloads().use { while (it.moveToNext()) downloads.add(it.download) }
        // Each request carries a JSON DownloadFileBean as its data. A null parse result becomes an
        // empty bean, so files stays index-aligned with downloads.
        val files = downloads.map { GsonUtils.fromJson(String(it.request.data), DownloadFileBean::class.java) ?: DownloadFileBean() }
        val listView = findViewById<ListView>(R.id.lvDownloads)
        // Example: a download at 42.7 percent shows 42%, and a negative percentage shows 0%.
        val texts = downloads.indices.map { i ->
            val state = when (downloads[i].state) {
                Download.STATE_COMPLETED -> "已完成"
                Download.STATE_STOPPED -> "已暂停"
                else -> "${downloads[i].percentDownloaded.toInt().coerceAtLeast(0)}%"
            }
            "${files[i].title} 第${files[i].episode}集  $state"
        }
        // 每行：文字，下载中或已暂停时的“暂停/继续”，以及“删除”
        listView.adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts) {
            // A new row is built on every call, ignoring convertView. The adapter's text view
            // takes all the width left over by the action buttons.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(super.getView(position, null, this), LinearLayout.LayoutParams(0, -2, 1f))
                val id = downloads[position].request.id
                when (downloads[position].state) {
                    // Queued or running downloads get a pause action and stopped ones a resume
                    // action; completed and other states get only delete.
                    Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> addView(action("暂停") { DemoUtil.pauseOne(context, id) })
                    Download.STATE_STOPPED -> addView(action("继续") { DemoUtil.resumeOne(context, id) })
                }
                addView(action("删除") { DemoUtil.deleteOne(context, id) })
            }
        }
        listView.setOnItemClickListener { _, _, position, _ ->
            val span = DemoUtil.getDownloadCache(this).getCachedSpans(downloads[position].request.id).firstOrNull()
            // Only a completed download with at least one cached span is played; the first span's
            // file is passed along with the title.
            if (downloads[position].state != Download.STATE_COMPLETED || span == null) ToastUtils.showShort("视频还没有下载完成")
            else CacheVideoPlayActivity.startActivity(this, span.file.absolutePath, files[position].title)
        }
    }

    private fun action(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        setPadding(24, 24, 24, 24)
        // Not focusable, so the action does not take focus away from its list row.
        isFocusable = false
        setOnClickListener { onClick() }
    }
}
