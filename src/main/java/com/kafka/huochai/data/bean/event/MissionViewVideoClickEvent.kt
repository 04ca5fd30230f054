package com.kafka.huochai.data.bean.event

/**
 * 描述 ：首页点击看剧红包悬浮窗
 */
class MissionViewVideoClickEvent
