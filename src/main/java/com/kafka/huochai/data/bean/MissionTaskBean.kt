package com.kafka.huochai.data.bean

/**
 * 描述 ：任务中心的一条任务。type：coin 看视频领金币，episode 看剧红包，card 刮刮卡，
 * game 小游戏（gameType 为 MissionWebGameActivity 的类型），bigReward 大额奖励
 */
data class MissionTaskBean(
    val id: Int = 0,
    val type: String = "",
    val gameType: String = "",
    val title: String = "",
    val desc: String = "",
    val coinNum: Int = 0,
    val doneNum: Int = 0,
    val maxNum: Int = 0,
    val btnText: String = ""
)
