package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.media3.exoplayer.offline.Download
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.DownloadFileBean
import com.kafka.huochai.util.exo.DemoUtil
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 下载列表：DemoUtil 的 DownloadManager 里的下载；点已完成的一项用本地缓存文件播放
 */
class DownloadListActivity : BaseActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, DownloadListActivity::class.java))
    }

    class DownloadListStates : StateHolder()

    private lateinit var states: DownloadListStates

    override fun initViewModel() {
        states = getActivityScopeViewModel(DownloadListStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_download_list, 41, states)

    override fun onResume() {
        super.onResume()
        val downloads = ArrayList<Download>()
        DemoUtil.getDownloadManager(this).downloadIndex.getDownloads().use { while (it.moveToNext()) downloads.add(it.download) }
        val files = downloads.map { GsonUtils.fromJson(String(it.request.data), DownloadFileBean::class.java) ?: DownloadFileBean() }
        val listView = findViewById<ListView>(R.id.lvDownloads)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, downloads.indices.map { i ->
            val state = if (downloads[i].state == Download.STATE_COMPLETED) "已完成" else "${downloads[i].percentDownloaded.toInt().coerceAtLeast(0)}%"
            "${files[i].title} 第${files[i].episode}集  $state"
        })
        listView.setOnItemClickListener { _, _, position, _ ->
            val span = DemoUtil.getDownloadCache(this).getCachedSpans(downloads[position].request.id).firstOrNull()
            if (downloads[position].state != Download.STATE_COMPLETED || span == null) ToastUtils.showShort("视频还没有下载完成")
            else CacheVideoPlayActivity.startActivity(this, span.file.absolutePath, files[position].title)
        }
    }
}
