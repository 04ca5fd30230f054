/*
 * Reports Umeng analytics events through MobclickAgent.onEventObject, always against the
 * application from Utils.getApp(). Each method builds a map of non-null values under fixed keys
 * and sends it under a fixed or caller-given event id. The three video events share videoEvent,
 * which copies the drama id, video id, episode number and progress from a VideoItem. The object
 * keeps no state, so its methods may be called in any order.
 */
package com.kafka.huochai.util

import com.blankj.utilcode.util.Utils
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.umeng.analytics.MobclickAgent

/**
 * 描述 ：友盟统计事件
 */
object UMCollection {

    /**
     * 广告展示结果
     * @param type 0 开屏/插屏 1 激励视频 2 全集页信息流
     */
    fun adShow(isSuccess: Boolean, type: Int, dramaId: Long = 0) {
        val params = hashMapOf<String, Any>("result" to if (isSuccess) "success" else "fail", "type" to type)
        // The default 0 means no drama: the key is left out rather than sent as 0, so adShow(true,
        // 1) sends only result and type.
        if (dramaId != 0L) params["drama_id"] = dramaId
        MobclickAgent.onEventObject(Utils.getApp(), "ad_show", params)
    }

    /**
     * 点击事件
     * @param eventId 事件id
     * @param name 点击的名称
     * @param flag 点击位置的标识
     */
    fun clickEvent(eventId: String, name: String, flag: String, position: Int? = null, params: HashMap<String, Any?>? = null) {
        val eventParams = hashMapOf<String, Any>("name" to name, "flag" to flag)
        position?.let { eventParams["position"] = it }
        // Null values are dropped because the event map holds non-null Any; a caller key equal to
        // name, flag or position overwrites that entry, since these are put last.
        params?.forEach { (key, value) -> if (value != null) eventParams[key] = value }
        MobclickAgent.onEventObject(Utils.getApp(), eventId, eventParams)
    }

    /** 用户主要操作（如转码页点击红包按钮） */
    fun userMainAction(action: String) {
        MobclickAgent.onEventObject(Utils.getApp(), "user_main_action", hashMapOf<String, Any>("action" to action))
    }

    /** 书城与阅读页的行为 */
    fun userBookMainAction(action: String) {
        MobclickAgent.onEventObject(Utils.getApp(), "user_book_main", hashMapOf<String, Any>("action" to action))
    }

    /** 网盘页的用户行为（进入网盘、网盘签到） */
    fun userCloudMainAction(action: String) {
        MobclickAgent.onEventObject(Utils.getApp(), "user_cloud_main", hashMapOf<String, Any>("action" to action))
    }

    /** 首页信息流：第 position 个视频曝光 */
    fun grassVideoShowCount(position: Int, item: VideoItem) = videoEvent("grass_video_show", position.toString(), item)

    /** 首页信息流：离开第 position 个视频时的观看进度 */
    fun leaveGrassVideo(position: Int, item: VideoItem) = videoEvent("grass_video_leave", position.toString(), item)

    /** 全集页：某一集开始播放，comeFrom 为来源页 */
    fun fullVideoShowCount(comeFrom: String, item: VideoItem) = videoEvent("full_video_show", comeFrom, item)

    /**
     * from is the feed position as text (position 3 sends "3") for the grass events, or the source
     * page for full_video_show.
     */
    private fun videoEvent(eventId: String, from: String, item: VideoItem) {
        MobclickAgent.onEventObject(Utils.getApp(), eventId, hashMapOf<String, Any>("from" to from, "drama_id" to item.dramaId,
            "video_id" to item.videoId, "episode" to item.episodeNumber, "progress" to item.progress))
    }
}
