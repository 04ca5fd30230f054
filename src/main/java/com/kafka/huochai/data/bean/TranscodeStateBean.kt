package com.kafka.huochai.data.bean

/**
 * 视频格式化（转码）状态：state 1 为完成
 */
data class TranscodeStateBean(
    val state: Int = 0,
    val progress: Int = 0,
)
