/*
 * Stores per-ad-slot switches and the last price in the default MMKV instance, each under a key
 * built from a prefix and the slot pair.
 */
package com.kafka.huochai.manager

import com.tencent.mmkv.MMKV

/**
 * 描述 ：各广告位的开关（GroMore / 磁力引擎）以及 GroMore 上次展示的价格，存在 MMKV 中
 * 价格为 0.0 表示未知
 */
object GMAdPriceManager {

    /**
     * Example: prefix gmPrice with slot ("home", 2) gives gmPrice_home_2. The distinct prefixes
     * keep the switches and the price of one slot apart.
     */
    private fun key(prefix: String, adId: Pair<String, Int>) = "${prefix}_${adId.first}_${adId.second}"

    fun saveGMSwitch(adId: Pair<String, Int>, isOpen: Boolean) {
        MMKV.defaultMMKV().encode(key("gmSwitch", adId), isOpen)
    }

    /**
     * A switch that was never saved reads as true, so a slot stays on until it is saved as false.
     */
    fun getGMSwitch(adId: Pair<String, Int>): Boolean =
        MMKV.defaultMMKV().decodeBool(key("gmSwitch", adId), true)

    fun savePLSwitch(adId: Pair<String, Int>, isOpen: Boolean) {
        MMKV.defaultMMKV().encode(key("plSwitch", adId), isOpen)
    }

    fun getPLSwitch(adId: Pair<String, Int>): Boolean =
        MMKV.defaultMMKV().decodeBool(key("plSwitch", adId), true)

    fun saveGMAdPrice(adId: Pair<String, Int>, price: Double) {
        MMKV.defaultMMKV().encode(key("gmPrice", adId), price)
    }

    fun getGMAdPrice(adId: Pair<String, Int>): Double =
        MMKV.defaultMMKV().decodeDouble(key("gmPrice", adId), 0.0)
}
