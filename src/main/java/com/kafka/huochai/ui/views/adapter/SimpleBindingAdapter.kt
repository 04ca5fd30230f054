package com.kafka.huochai.ui.views.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

/**
 * 单布局的数据绑定列表适配器：每个条目用同一个布局 layoutId，子类在 onBindItem 里填条目的绑定
 */
abstract class SimpleBindingAdapter<M, B : ViewDataBinding>(
    context: Context, layoutId: Int, diffCallback: DiffUtil.ItemCallback<M>
) : SimpleDataBindingAdapter<M, B>(context, layoutId, diffCallback)
