package com.kafka.huochai.data.bean

/**
 * 描述 ：看剧红包：看满 needNum 集可开（isCanOpen），开过为 isOpen
 */
data class PacketInfo(
    val id: Int = 0,
    val needNum: Int = 0,
    val isCanOpen: Boolean = false,
    val isOpen: Boolean = false,
    val rewardCoinNum: Int = 0
)
