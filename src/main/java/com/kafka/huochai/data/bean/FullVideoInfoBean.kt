/*
 * Models for a drama's full-episode page, unreported feed videos and ranking lists. The var fields
 * of FullVideoInfoBean, such as follow state, progress and the episode list, can be changed after
 * loading.
 */
package com.kafka.huochai.data.bean

import com.bytedance.volc.vod.scenekit.data.model.VideoItem

/**
 * 全集页短剧信息：dramaType 0 为自有短剧（dramaList 带播放地址），其他为穿山甲短剧（csjId，前 freeSet 集免费，每次看广告解锁 lockSet 集）
 */
data class FullVideoInfoBean(
    val dramaId: Long = 0,
    val dramaName: String = "",
    val coverImg: String = "",
    val dramaDescription: String = "",
    val dramaType: Int = 0,
    val csjId: Long = 0,
    var isFollow: Boolean = false,
    var episodeNumber: Int = 0,
    var progress: Int = 0,
    var freeSet: Int = 0,
    var lockSet: Int = 0,
    val icpNumber: String? = null,
    val icpNumberType: Int = 0,
    var dramaList: ArrayList<VideoItem> = ArrayList()
)

/** 首页信息流已拉取但尚未上报的视频 */
data class CacheFeedBean(val videoId: Long, val dramaId: Long, val grassVideoType: Int) {
    companion object {
        /**
         * Copies only the three ids kept for reporting, so the cache holds no reference to the
         * VideoItem.
         */
        fun fromVideoItem(item: VideoItem) = CacheFeedBean(item.videoId, item.dramaId, item.grassVideoType)
    }
}

/** 榜单分类 */
data class RankingItemBean(val id: Long = 0, val menuName: String = "") : java.io.Serializable

/** 榜单中的一部短剧 */
data class RankingListItemBean(
    val dramaId: Long = 0,
    val dramaName: String = "",
    val dramaType: Int = 0,
    val introduceVideoUrl: String = "",
    val coverImg: String = "",
    val dramaDescription: String = "",
    val hotValue: String = ""
)
