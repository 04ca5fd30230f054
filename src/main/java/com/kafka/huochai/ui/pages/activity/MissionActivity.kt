/*
 * Hosts the mission screen: onCreate creates a MissionFragment and places it in the
 * fragmentContainer view through FragmentUtils.replace. The data binding is given an empty
 * MissionStates holder, and the fragment stays referenced in missionFragment after onCreate.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.FragmentUtils
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.fragment.MissionFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

//任务
class MissionActivity: BaseActivity() {
    private lateinit var mState: MissionStates
    private lateinit var missionFragment: MissionFragment

    companion object {
        fun startActivity(mAct: Activity) {
            mAct.startActivity(Intent(mAct, MissionActivity::class.java))
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads mState, so initViewModel must have assigned it before this runs.
        return DataBindingConfig(R.layout.activity_mission, BR.vm, mState)
    }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(MissionStates::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        missionFragment = MissionFragment.newInstance()
        // Replace swaps out any fragment already in the container, so only this new instance is
        // left showing there.
        FragmentUtils.replace(supportFragmentManager, missionFragment, R.id.fragmentContainer)
    }

    //定义数据状态类
    class MissionStates: StateHolder() {

    }
}
