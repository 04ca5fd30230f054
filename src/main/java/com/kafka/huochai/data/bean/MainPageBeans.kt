package com.kafka.huochai.data.bean

/** 推送消息（notifyData 的 JSON），extra 为跳转参数 */
data class NotificationDataBean(val title: String = "", val extra: Map<String, String> = emptyMap())

/** 最近观看的站外视频（继续观看横幅），progress 单位秒 */
data class ViewHistoryItemBean(
    val dramaName: String? = null,
    val playUrl: String = "",
    val ruleUrl: MutableList<String> = mutableListOf(),
    val progress: Long = 0,
    val progressTitle: String = "",
    val uniqueKey: String = "",
    val unikeyId: Long = 0
)

/** 点击统计参数：页面、名称、标识 */
data class ViewParams(val page: String, val name: String, val code: String)

/** 版本更新信息 */
data class AppUpgradeBean(
    val isShowTips: Boolean = false,
    val upgrade: Boolean = false,
    val isMust: Boolean = false,
    val isJumpStore: Boolean = false,
    val title: String = "",
    val content: String = "",
    val packageAddress: String = ""
)

/** 开关 */
data class SwitchBean(val isOpen: Boolean = false)
