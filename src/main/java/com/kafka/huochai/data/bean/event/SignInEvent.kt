package com.kafka.huochai.data.bean.event

/**
 * 描述 ：签到完成事件
 */
data class SignInEvent(val isSignIn: Boolean)
