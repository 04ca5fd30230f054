/*
 * Pages sharing this ViewModel pass tab indices through switchTab; it keeps no other state.
 */
package com.kafka.huochai.domain.message

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：页面间消息（应用范围的 ViewModel）：切换主页 tab 的请求
 */
class PageMessenger : ViewModel() {
    val switchTab = MutableResult<Int>()
}
