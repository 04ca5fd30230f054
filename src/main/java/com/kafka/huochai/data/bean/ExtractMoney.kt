/*
 * Withdrawal tiers; each tier's ExtractConfig lists the sign-in days it requires and whether today
 * is signed.
 */
package com.kafka.huochai.data.bean

/**
 * 描述:提现档位（兑换会员项也用它展示）
 */
data class ExtractMoney(
    val extractId: Int = 0,
    val extractMoney: String = "0",
    val tagTitle: String = "",
    val productPrice: String = "",
    val isRedeemable: Boolean = false,
    val isRedeem: Boolean = false,
    val isSelected: Boolean = false,
    val extractConfig: ExtractConfig = ExtractConfig()
)

/**
 * 描述:提现档位的签到要求
 */
data class ExtractConfig(
    val dayInfo: ArrayList<ExtractDayInfo> = arrayListOf(),
    val isTodaySign: Boolean = false
)

/**
 * One required day and whether it has been signed.
 */
data class ExtractDayInfo(
    val day: Int = 0,
    val isSignIn: Boolean = false
)
