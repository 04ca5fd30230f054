/*
 * Subclasses wrap each API call in request. It runs the repository call on the shared IO pool and
 * then invokes one of the two callbacks on that same pool thread.
 */
package com.kafka.huochai.domain.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.kafka.huochai.data.repository.DataRepository

/**
 * 描述 ：请求基类，在 IO 线程里调用 DataRepository，结果通过 postValue 回到主线程
 */
open class BaseRequester : ViewModel(), DefaultLifecycleObserver {

    protected val repository: DataRepository get() = DataRepository.getInstance()

    protected fun <T> request(
        call: () -> DataRepository.Result<T>,
        onFailed: (String) -> Unit = {},
        onSuccess: (T) -> Unit
    ) {
        ThreadUtils.getIoPool().execute {
            val result = call()
            // A null failure message is passed on as an empty string.
            if (result.isSuccess) onSuccess(result.data) else onFailed(result.msg ?: "")
        }
    }
}
