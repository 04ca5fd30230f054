package com.kafka.huochai.data.bean.event

/** 看剧红包开始/领取上报，data 为红包 id */
class RedPacketEvent(val isStartView: Boolean, val data: String)

/** 显示或隐藏福利悬浮窗 */
class MissionEasyWindowEvent(val isShow: Boolean)
