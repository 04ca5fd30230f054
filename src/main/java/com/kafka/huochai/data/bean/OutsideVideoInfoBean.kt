package com.kafka.huochai.data.bean

import java.io.Serializable

/**
 * 外部导入视频信息
 */
data class OutsideVideoInfoBean(
    var dramaName: String = "",//剧名
    var ruleUrl: MutableList<String> = mutableListOf(),//匹配规则地址
    var playUrl: String = "",//播放链接
    var progress: Int = 0,//解析进度
    var uniqueKey: String = "",//唯一标识
    var unikeyId: Long = 0,//唯一标识id
    var isIntoFormat: Boolean = true//是否格式化
): Serializable
