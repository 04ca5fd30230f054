/*
 * Foreground download service for media3 that takes its DownloadManager and notification helper
 * from DemoUtil. While downloads run it shows a progress notification under ID 1, with the
 * download icon and the text 正在下载, passing on which requirements are not met.
 */
package com.kafka.huochai.util.exo

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import com.kafka.huochai.R

/**
 * 离线下载服务：执行 DemoUtil 发来的增删暂停命令，下载交给 DemoUtil 的 DownloadManager
 */
class DemoDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID) {

    override fun getDownloadManager(): DownloadManager = DemoUtil.getDownloadManager(this)

    override fun getForegroundNotification(downloads: List<Download>, notMetRequirements: Int): Notification =
        DemoUtil.getDownloadNotificationHelper(this)
            .buildProgressNotification(this, R.drawable.icon_download, null, "正在下载", downloads, notMetRequirements)

    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
