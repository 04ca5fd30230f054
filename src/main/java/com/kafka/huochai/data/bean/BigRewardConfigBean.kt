/*
 * Holds the big-reward popup settings as a data class, with every field defaulted to zero, empty
 * text, false or an empty list, so it can be built without arguments.
 */
package com.kafka.huochai.data.bean

/**
 * The two list fields are mutable ArrayLists, so copy() shares them between instances.
 */
data class BigRewardConfigBean(
    val clickNum:Int = 0,
    // 弹窗描述文字
    val description: String = "",
    // 退出时长
    val exitTime: Int = 0,
    // 达成条件时长
    val smoothExitTime:Int = 0,
    // 最大获取时长
    val maxSmoothPlayTime:Int = 0,
    // 最大达成次数
    val maxiClickNum:Int = 0,
    // 激励视频播放时长
    val receiveSmoothPlayTime:Int = 0,
    // groMore开关
    val groMoreSwitch:Boolean = false,
    // 磁力引擎开关
    val pyroLinkSwitch:Boolean = false,
    // 广告ID
    val adSlotIdList:ArrayList<Int> = ArrayList(),
    // 奖励阶段内容
    val rewardInfoList:ArrayList<RewardInfo> = ArrayList(),
    // 弹窗标题
    val title:String = ""
)
