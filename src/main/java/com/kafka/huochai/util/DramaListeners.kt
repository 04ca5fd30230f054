/*
 * Wraps a page's drama and ad listeners in subclasses of the short-drama component's listener
 * classes and forwards each overridden callback unchanged, including null maps. Callbacks not
 * overridden here keep the base-class behaviour and are not forwarded.
 */
package com.kafka.huochai.util

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/** 把短剧组件的播放回调转给页面的监听 */
class DefaultDramaListener(private val listener: IDJXDramaListener) : IDJXDramaListener() {
    override fun onStart(map: MutableMap<String, Any>?) = listener.onStart(map)
    override fun onStop(map: MutableMap<String, Any>?) = listener.onStop(map)
    override fun onProgress(progress: Int) = listener.onProgress(progress)
    override fun onDramaSelect(position: Int) = listener.onDramaSelect(position)
}

/** 把短剧组件的解锁广告回调转给页面的监听 */
class DefaultAdListener(private val listener: IDJXAdListener) : IDJXAdListener() {
    override fun onRewardVerify(map: MutableMap<String, Any>?) = listener.onRewardVerify(map)
    override fun onSkippedVideo(map: MutableMap<String, Any>?) = listener.onSkippedVideo(map)
}
