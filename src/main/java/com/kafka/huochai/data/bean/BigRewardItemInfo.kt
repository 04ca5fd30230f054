package com.kafka.huochai.data.bean

import com.bytedance.sdk.openadsdk.TTFeedAd
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeAd
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem

/**
 * 大额奖励广告条目
 */
data class BigRewardItemInfo(
    val sortKey: Int = 0,//随机id
    val adPosition: Int = 0,//广告排列位置
    val adId: Pair<String, Int> = Pair("", 0),//广告id
    val csjAdId: Pair<String, Int> = Pair("", 0),//穿山甲广告id
    val isPyro: Boolean = false,//是否是pl广告
    val adType: Int = 0,//广告类型
    val browseTime: Int = 0,//浏览时间
    val coinNum: Int = 0,//奖励金币数
    val smoothPlayTime: Int = 0,//流畅播放时长
    val ecpm: Double = 0.0,//ecpm价格
    @Transient var mAMPSUnifiedNativeAd: AMPSUnifiedNativeAd? = null,//广告数据
    @Transient var unifiedNativeItem: AMPSUnifiedNativeItem? = null,//广告数据
    @Transient var ttFeedAd: TTFeedAd? = null,//穿山甲广告数据
)
