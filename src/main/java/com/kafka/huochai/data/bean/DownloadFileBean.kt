package com.kafka.huochai.data.bean

/**
 * 离线下载的视频：整条以 JSON 存在下载项的标题里
 */
data class DownloadFileBean(
    val url: String = "",
    val title: String = "",
    val playUrl: String = "",
    val episode: Int = 0,
)
