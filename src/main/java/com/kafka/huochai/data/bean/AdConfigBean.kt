package com.kafka.huochai.data.bean

/*
* 广告数据结构Bean
* */
data class AdConfigBean(
    val adId:Int = 0,
    // 广告展示时长
    val time:Int = 0,
    val exposureTime:Int = 0,
    // 是否可以点击 true 可点击 false 不可点击
    val isFullClick:Boolean = false,
    // groMore开关
    val groMoreSwitch:Boolean = false,
    // 磁力引擎开关
    val pyroLinkSwitch:Boolean = false
)
