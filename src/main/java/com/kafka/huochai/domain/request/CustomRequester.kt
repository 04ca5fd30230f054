package com.kafka.huochai.domain.request

/**
 * 描述 ：页面自己的请求类；m3u8 播放页只把它挂在生命周期上，不发请求
 */
class CustomRequester : BaseRequester()
