/*
 * Adds or removes offline downloads, keyed by the media item's URI string. isDownloaded looks that
 * id up in the DownloadManager's index, and toggleDownload turns the answer into a remove or an
 * add command sent to DemoDownloadService, which carries it out. The request's data is the item's
 * title as bytes, or no bytes when there is no title.
 */
package com.kafka.huochai.util.exo

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.blankj.utilcode.util.ToastUtils

/**
 * 下载项跟踪：以视频地址为下载 id，下载项的数据是它的标题（DownloadFileBean 的 JSON）。
 * 下载经 DemoDownloadService 交给 DemoUtil 的 DownloadManager。
 */
class DownloadTracker(
    context: Context,
    private val httpDataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager,
) {
    private val context = context.applicationContext

    /**
     * Throws if the item has no localConfiguration, so only items built with a URI can be tracked.
     */
    private fun idOf(mediaItem: MediaItem) = mediaItem.localConfiguration!!.uri.toString()

    /** 已下载或正在下载（失败的不算） */
    fun isDownloaded(mediaItem: MediaItem): Boolean {
        val download = downloadManager.downloadIndex.getDownload(idOf(mediaItem))
        // A failed download counts as absent, so toggleDownload adds it again instead of removing
        // it.
        return download != null && download.state != Download.STATE_FAILED
    }

    /** 未下载则加入下载，已有则删除 */
    fun toggleDownload(fragmentManager: FragmentManager, mediaItem: MediaItem, renderersFactory: RenderersFactory) {
        val id = idOf(mediaItem)
        if (isDownloaded(mediaItem)) {
            // Removal shows no toast, and the false flag starts the service without foreground.
            DownloadService.sendRemoveDownload(context, DemoDownloadService::class.java, id, false)
            return
        }
        val request = DownloadRequest.Builder(id, mediaItem.localConfiguration!!.uri)
            .setData(mediaItem.mediaMetadata?.title?.toString()?.toByteArray() ?: ByteArray(0))
            .build()
        DownloadService.sendAddDownload(context, DemoDownloadService::class.java, request, false)
        ToastUtils.showShort("已加入下载")
    }

    fun notifyAlreadyExits() {
        ToastUtils.showShort("该视频已在下载列表中")
    }
}
