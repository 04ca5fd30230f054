/*
 * Every call goes through request on the IO pool and posts its success into one MutableResult.
 * Sign-in and delete failures are toasted through showFailure, file-list failures are posted to
 * filesFailedResult, and the two info calls drop failures.
 */
package com.kafka.huochai.domain.request

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.CloudDiskFileBean
import com.kafka.huochai.data.bean.CloudDiskInfoBean
import com.kafka.huochai.data.bean.CloudDiskSignInBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 描述 ：网盘：容量信息、签到、文件列表（关键字分页）、删除文件
 */
class CloudDiskRequester : BaseRequester() {

    val cloudDiskInfoResult = MutableResult<CloudDiskInfoBean>()
    val cloudSignInInfoResult = MutableResult<CloudDiskSignInBean>()
    val cloudSignInResult = MutableResult<String>()
    val filesResult = MutableResult<ArrayList<CloudDiskFileBean>>()
    val filesFailedResult = MutableResult<String>()
    /** 删除成功后要在本地移除的行号；为空表示整页重新加载 */
    val deleteCloudDiskResult = MutableResult<ArrayList<Int>>()

    private val showFailure: (String) -> Unit = { ToastUtils.showShort(it) }

    fun getCloudInfo() =
        request({ repository.get<CloudDiskInfoBean>(APIs.GET_CLOUD_DISK_INFO, null, CloudDiskInfoBean::class.java) }) {
            cloudDiskInfoResult.postValue(it)
        }

    fun getCloudSignInInfo() =
        request({ repository.get<CloudDiskSignInBean>(APIs.GET_CLOUD_DISK_SIGN_IN_INFO, null, CloudDiskSignInBean::class.java) }) {
            cloudSignInInfoResult.postValue(it)
        }

    fun postCloudSignIn() =
        request({ repository.post<String>(APIs.POST_CLOUD_DISK_SIGN_IN, null, String::class.java) }, showFailure) {
            cloudSignInResult.postValue(it)
        }

    /**
     * keyword, page and pageSize go as query parameters. A failure message is posted instead of
     * toasted, and it is empty if the repository gives none.
     */
    fun getCloudFiles(keyword: String, page: Int, pageSize: Int) =
        request({ repository.get<ArrayList<CloudDiskFileBean>>(APIs.GET_CLOUD_DISK_FILE, mapOf("keyword" to keyword, "page" to page, "pageSize" to pageSize),
            object : TypeToken<ArrayList<CloudDiskFileBean>>() {}.type) }, { filesFailedResult.postValue(it) }) { filesResult.postValue(it) }

    /** 删除所选（或全部）文件；成功后给出要移除的行号，删除全部时给空列表 */
    fun deleteCloudFiles(indices: ArrayList<Int>, ids: ArrayList<String>, isDeleteAll: Boolean) {
        // Both lists are copied before the asynchronous call, so later changes by the caller
        // cannot alter what is sent or which rows are reported.
        val rows = ArrayList(indices)
        val body = mapOf("ids" to ArrayList(ids), "isDeleteAll" to isDeleteAll)
        request({ repository.post<Any>(APIs.POST_DELETE_CLOUD_DISK_FILE, body, Any::class.java) }, showFailure) {
            // For example, indices [2, 5] with isDeleteAll false posts [2, 5]. With isDeleteAll
            // true the rows are ignored and an empty list is posted.
            deleteCloudDiskResult.postValue(if (isDeleteAll) ArrayList() else rows)
        }
    }
}
