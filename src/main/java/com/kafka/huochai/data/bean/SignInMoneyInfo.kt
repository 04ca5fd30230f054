package com.kafka.huochai.data.bean

/**
 * 描述:签到赚金币信息
 */
data class SignInMoneyInfo(
    val isLogin: Boolean = false,
    val coinNum: Int = 0,
    val coinToMoney: String = "",
    val todayCoinNum: String = "",
    val extractType: ArrayList<Int> = arrayListOf(),
    val money: String = "0",
    val contactEmail: String = "",
    val extractMoney: ArrayList<ExtractMoney> = arrayListOf(),
    val redeemVipList: ArrayList<RedeemVip> = arrayListOf()
)
