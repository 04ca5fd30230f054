/*
 * tokenLogin posts an empty body map to INIT_TOKEN. It reports either the returned string or the
 * failure message, empty if there is none, through two separate results.
 */
package com.kafka.huochai.domain.request

import com.kafka.huochai.data.api.APIs
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：启动页请求，登录获取 token
 */
class LaunchRequester : BaseRequester() {

    val initResult = MutableResult<String>()
    val initFailedResult = MutableResult<String>()

    fun tokenLogin() = request({ repository.post<String>(APIs.INIT_TOKEN, emptyMap<String, Any>(), String::class.java) },
        { initFailedResult.postValue(it) }) { initResult.postValue(it) }
}
