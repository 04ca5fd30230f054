/*
 * Top bar clicks; every handler defaults to doing nothing, so implementers override only some.
 */
package com.kafka.huochai.ui.views

/**
 * 顶部栏的点击回调；每个方法默认什么都不做，页面只实现它关心的那些
 */
interface ITopBarListener {
    fun onBackClick() {}
    fun onLeft2BtnClick() {}
    fun onTitleClick() {}
    fun onRightTextClick() {}
    fun onRightIconClick() {}
    fun onRight2Click() {}
}
