package com.kafka.huochai.manager

import com.kafka.huochai.data.bean.PacketInfo

/**
 * 看剧红包悬浮窗的文案：有可开的红包时提示去领，否则提示还差几集
 */
class MissionViewVideoCallback {
    fun text(packets: List<PacketInfo>): String {
        val canOpen = packets.count { it.isCanOpen && !it.isOpen }
        if (canOpen > 0) return "领${canOpen}个红包"
        val next = packets.firstOrNull { !it.isCanOpen } ?: return "红包已领完"
        return "看${next.needNum}集领红包"
    }
}
