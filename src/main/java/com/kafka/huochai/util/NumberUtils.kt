package com.kafka.huochai.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字格式化
 */
object NumberUtils {

    /** 保留两位小数（四舍五入），如 1.5 → "1.50" */
    fun keep2DecimalNum(num: Double): String = BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
