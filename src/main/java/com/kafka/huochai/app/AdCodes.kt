/*
 * Pairs each ad placement's platform code id, read from BuildConfig so it can differ per build,
 * with the slot number used by reports and config. Both platform variants of a slot carry the same
 * number, so lookups by number treat them as one slot.
 */
package com.kafka.huochai.app

import com.kafka.huochai.BuildConfig

/**
 * 描述 ：广告位，first 是广告平台的代码位 id，second 是上报和配置接口用的广告位编号
 */
object AdCodes {
    /**
     * Slot 1's two variants; this one reads COLD_SPLASH_BZ_ID_1 although its own name lacks BZ.
     */
    val COLD_SPLASH_ID_1 = Pair(BuildConfig.COLD_SPLASH_BZ_ID_1, 1)
    val COLD_SPLASH_CSJ_ID_1 = Pair(BuildConfig.COLD_SPLASH_CSJ_ID_1, 1)
    val SPLASH_BZ_ID_2 = Pair(BuildConfig.SPLASH_BZ_ID_2, 2)
    val SPLASH_CSJ_ID_2 = Pair(BuildConfig.SPLASH_CSJ_ID_2, 2)
    val USER_STAY_INTERSTITIAL_BZ_ID_9 = Pair(BuildConfig.USER_STAY_INTERSTITIAL_BZ_ID_9, 9)
    val USER_STAY_INTERSTITIAL_CSJ_ID_9 = Pair(BuildConfig.USER_STAY_INTERSTITIAL_CSJ_ID_9, 9)
    val SEARCH_VIDEO_NATIVE_BZ_ID_10 = Pair(BuildConfig.SEARCH_VIDEO_NATIVE_AD_BZ_ID_10, 10)
    val SEARCH_VIDEO_NATIVE_CSJ_ID_10 = Pair(BuildConfig.SEARCH_VIDEO_NATIVE_CSJ_AD_ID_10, 10)
    val VIDEO_PLAY_NATIVE_BZ_ID_11 = Pair(BuildConfig.VIDEO_PLAY_NATIVE_BZ_ID_11, 11)
    val VIDEO_PLAY_NATIVE_CSJ_ID_11 = Pair(BuildConfig.VIDEO_PLAY_NATIVE_CSJ_ID_11, 11)
    /**
     * Slot 30 has a single variant.
     */
    val SPLASH_BZ_ID_30 = Pair(BuildConfig.SPLASH_BZ_ID_30, 30)
    /**
     * Reads MISSION_REWARD_AD_ID_50, a BuildConfig field named differently from the constant.
     */
    val MISSION_REWARD_BZ_ID_50 = Pair(BuildConfig.MISSION_REWARD_AD_ID_50, 50)
    val MISSION_REWARD_CSJ_ID_50 = Pair(BuildConfig.MISSION_REWARD_CSJ_ID_50, 50)
    /**
     * The first variant of slots 101 to 105 is named without BZ.
     */
    val BIG_REWARD_ID_101 = Pair(BuildConfig.BIG_REWARD_ID_101, 101)
    val BIG_REWARD_CSJ_ID_101 = Pair(BuildConfig.BIG_REWARD_CSJ_ID_101, 101)
    val BIG_REWARD_ID_102 = Pair(BuildConfig.BIG_REWARD_ID_102, 102)
    val BIG_REWARD_CSJ_ID_102 = Pair(BuildConfig.BIG_REWARD_CSJ_ID_102, 102)
    val BIG_REWARD_ID_103 = Pair(BuildConfig.BIG_REWARD_ID_103, 103)
    val BIG_REWARD_CSJ_ID_103 = Pair(BuildConfig.BIG_REWARD_CSJ_ID_103, 103)
    val BIG_REWARD_ID_104 = Pair(BuildConfig.BIG_REWARD_ID_104, 104)
    val BIG_REWARD_CSJ_ID_104 = Pair(BuildConfig.BIG_REWARD_CSJ_ID_104, 104)
    val BIG_REWARD_ID_105 = Pair(BuildConfig.BIG_REWARD_ID_105, 105)
    val BIG_REWARD_CSJ_ID_105 = Pair(BuildConfig.BIG_REWARD_CSJ_ID_105, 105)
}
