/*
 * Holds shared DiffUtil rules for list adapters. Reward items are matched by sortKey and book
 * cards by unikeyId, and both compare contents with equals. An item whose key is unchanged but
 * whose fields differ is therefore rebound in place rather than animated out and back in.
 */
package com.kafka.huochai.ui.views.adapter

import androidx.recyclerview.widget.DiffUtil
import com.kafka.huochai.data.bean.BigRewardItemInfo
import com.kafka.huochai.data.bean.BookInfoBean

/**
 * 列表适配器的条目比较规则
 */
object DiffUtils {

    /** 大额奖励条目：sortKey 相同是同一条，内容整体相同则不重绑 */
    val bigRewardDiffItemCallback = object : DiffUtil.ItemCallback<BigRewardItemInfo>() {
        override fun areItemsTheSame(oldItem: BigRewardItemInfo, newItem: BigRewardItemInfo) =
            oldItem.sortKey == newItem.sortKey

        override fun areContentsTheSame(oldItem: BigRewardItemInfo, newItem: BigRewardItemInfo) =
            oldItem == newItem
    }

    /** 书籍卡片：unikeyId 相同是同一本书 */
    val homeBookRecommendDiffItemCallback = object : DiffUtil.ItemCallback<BookInfoBean>() {
        override fun areItemsTheSame(oldItem: BookInfoBean, newItem: BookInfoBean) = oldItem.unikeyId == newItem.unikeyId

        override fun areContentsTheSame(oldItem: BookInfoBean, newItem: BookInfoBean) = oldItem == newItem
    }
}
