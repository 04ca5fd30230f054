package com.kafka.huochai.data.bean

/**
 * 描述:可兑换的会员
 */
data class RedeemVip(
    val productId: Int = 0,
    val productName: String = "",
    val tagTitle: String = "",
    val productPrice: String = "",
    val isRedeemable: Boolean = false
)
