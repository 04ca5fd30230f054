package com.kafka.huochai.data.bean

/**
 * 播放页会员信息：会员、微信绑定、剩余免费下载次数、是否还有极速播放免费体验
 */
data class FastPlayVipInfoBean(
    val isVip: Boolean = false,
    val isBindWechat: Boolean = false,
    val freeDownloadNum: Int = 0,
    val hasFreeExperience: Boolean = false,
)
