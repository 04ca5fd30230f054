package com.kafka.huochai.data.bean

/**
 * 描述 ：每日签到信息：7 天的签到格子，今日是否已签，看视频翻倍的额外金币
 */
data class SignInInfoBean(
    val signInDayInfo: ArrayList<SignInDayInfo> = arrayListOf(),
    val isToadySignIn: Boolean = false,
    val signInRewardCoinNum: Int = 0,
    val rewardCoinNum: Int = 0
)

/** 一天的签到格子 */
data class SignInDayInfo(
    val day: Int = 0,
    val coinNum: Int = 0,
    val isToday: Boolean = false,
    val isSignIn: Boolean = false
)
