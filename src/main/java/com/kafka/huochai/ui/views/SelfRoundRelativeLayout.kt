package com.kafka.huochai.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 圆角容器（封面、视频区域外框）
 */
class SelfRoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs)
