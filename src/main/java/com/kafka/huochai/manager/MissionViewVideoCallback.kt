/*
 * Builds the watch-video red-packet hint from the packet list and posts a RedPacketEvent over
 * EventBus when an episode is watched.
 */
package com.kafka.huochai.manager

import com.kafka.huochai.data.bean.PacketInfo
import com.kafka.huochai.data.bean.event.RedPacketEvent
import org.greenrobot.eventbus.EventBus

/**
 * 看剧红包悬浮窗的文案：有可开的红包时提示去领，否则提示还差几集；看了一集时发出 RedPacketEvent
 */
class MissionViewVideoCallback {
    /** 这一集记在下一个还不能开的红包上，由 MainActivity 上报；都能开了就不再记 */
    fun onEpisodeWatched(packets: List<PacketInfo>) {
        // Only the first packet that cannot open yet receives the episode; the event carries its
        // id as a string.
        val next = packets.firstOrNull { !it.isCanOpen } ?: return
        EventBus.getDefault().post(RedPacketEvent(true, next.id.toString()))
    }

    fun text(packets: List<PacketInfo>): String {
        // Example: three openable packets, one already opened, give 领2个红包.
        val canOpen = packets.count { it.isCanOpen && !it.isOpen }
        if (canOpen > 0) return "领${canOpen}个红包"
        val next = packets.firstOrNull { !it.isCanOpen } ?: return "红包已领完"
        return "看${next.needNum}集领红包"
    }
}
