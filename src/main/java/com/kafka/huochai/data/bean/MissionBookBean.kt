package com.kafka.huochai.data.bean

/**
 * 阅读小说任务：每阅读 loopTime 秒得 loopCoin 金币，今日剩余 remainCount 次，showSwitch 为任务开关
 */
data class MissionBookBean(
    val remainCount: Int = 0,
    val loopCoin: Int = 0,
    val loopTime: Int = 0,
    val showSwitch: Boolean = false,
)
