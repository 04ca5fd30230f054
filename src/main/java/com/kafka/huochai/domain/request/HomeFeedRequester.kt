/*
 * Each call runs through request on the IO pool. Feed, grass-report, like and collect successes
 * are posted to their results, and every failure is dropped, so a failed like or collect produces
 * no event at all.
 */
package com.kafka.huochai.domain.request

import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：首页短视频信息流：拉取推荐、点赞、追剧、曝光与看全集上报。点赞和追剧的结果带回请求时的 position 与目标状态
 */
class HomeFeedRequester : BaseRequester() {

    val homeFeedResult = MutableResult<ArrayList<VideoItem>>()
    val likeVideoResult = MutableResult<Map<String, Any>>()
    val collectVideoResult = MutableResult<Map<String, Any>>()
    /**
     * Receives the videoId whose grass report succeeded.
     */
    val reportVideoResult = MutableResult<Long>()

    fun getHomeFeedInfo(pageSize: Int) =
        request({ repository.get<ArrayList<VideoItem>>(APIs.GET_HOME_FEED_VIDEO_INFO, mapOf("pageSize" to pageSize),
            object : TypeToken<ArrayList<VideoItem>>() {}.type) }) { homeFeedResult.postValue(it) }

    fun uploadGrassReport(dramaId: Long, videoId: Long, grassVideoType: Int) =
        request({ repository.post<Any>(APIs.POST_GRASS_VIDEO_REPORT,
            mapOf("dramaId" to dramaId, "videoId" to videoId, "grassVideoType" to grassVideoType), Any::class.java) }) {
            reportVideoResult.postValue(videoId)
        }

    fun likeVideo(position: Int, grassVideoType: Int, videoId: Long, isLike: Boolean) =
        request({ repository.post<Any>(APIs.POST_VIDEO_LIKE,
            mapOf("videoId" to videoId, "grassVideoType" to grassVideoType, "isLike" to isLike), Any::class.java) }) {
            // For example, likeVideo(3, type, id, true) succeeding posts {position=3,
            // isLike=true}. The position is the one given at request time and is not looked up
            // again afterwards.
            likeVideoResult.postValue(mapOf("position" to position, "isLike" to isLike))
        }

    fun collectVideo(position: Int, dramaId: Long, isCollect: Boolean) =
        request({ repository.post<Any>(APIs.POST_VIDEO_COLLECT, mapOf("dramaId" to dramaId, "isCollect" to isCollect), Any::class.java) }) {
            // Same shape as likeVideo's result, keyed isCollect instead of isLike.
            collectVideoResult.postValue(mapOf("position" to position, "isCollect" to isCollect))
        }

    /**
     * item.dramaId and item.videoId are read when the lambda runs on the pool thread, not when
     * this method is called.
     */
    fun uploadClickFullVideoReport(item: VideoItem) =
        request({ repository.post<Any>(APIs.POST_CLICK_FULL_VIDEO_REPORT, mapOf("dramaId" to item.dramaId, "videoId" to item.videoId), Any::class.java) }) {}
}
