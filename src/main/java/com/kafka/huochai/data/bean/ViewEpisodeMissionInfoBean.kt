package com.kafka.huochai.data.bean

/**
 * 描述 ：看剧领红包任务：已看集数与各红包
 */
data class ViewEpisodeMissionInfoBean(
    val viewNum: Int = 0,
    val packetInfo: ArrayList<PacketInfo> = arrayListOf()
)
