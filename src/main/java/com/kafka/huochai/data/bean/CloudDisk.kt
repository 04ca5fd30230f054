/*
 * Data shapes for the cloud disk screens: a file entry that is Serializable so it can travel in an
 * Intent or Bundle, storage usage, and a weekly sign-in view built from day cells.
 */
package com.kafka.huochai.data.bean

import java.io.Serializable

/**
 * 网盘里的一个文件（一集短剧）：标题、大小、m3u8 播放地址；isChecked 为编辑模式下的勾选
 */
data class CloudDiskFileBean(
    val id: String = "",
    val titleName: String = "",
    val fileSize: String = "",
    val m3u8Address: String = "",
    val isChecked: Boolean = false,
) : Serializable

/**
 * 网盘信息：已用比例 useScales（0..1）、已用/总容量文字、是否会员、容量是否够播放
 */
data class CloudDiskInfoBean(
    val useScales: Double = 0.0,
    val usedSpace: String = "",
    val totalSpace: String = "",
    val isVip: Boolean = false,
    val isPlay: Boolean = false,
)

/**
 * 网盘签到信息：本周七天的签到状态、已签天数、每次签到的扩容
 */
data class CloudDiskSignInBean(
    val signInDayInfo: ArrayList<CloudDiskSignInDay> = ArrayList(),
    val signInCount: Int = 0,
    val reward: String = "",
)

/**
 * One day cell of signInDayInfo with its label and today and signed flags.
 */
data class CloudDiskSignInDay(
    val day: String = "",
    val isToday: Boolean = false,
    val isSignIn: Boolean = false,
)
