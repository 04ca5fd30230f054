/*
 * Activity that hosts a single HomeRecommendFragment, optionally seeded with a VideoItem sent by
 * startActivity. initViewModel fills mState, and getDataBindingConfig then binds it to the layout
 * as the vm variable. If the config were read first, the lateinit access would throw. onCreate
 * styles the system bars and then puts the fragment in fragmentContainer.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.ui.pages.fragment.HomeRecommendFragment
import com.kafka.huochai.util.StatusBarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

class ShortFeedVideoActivity: BaseActivity() {
    companion object {
        fun startActivity(mAct: Activity, videoItem: VideoItem) {
            val intent=Intent(mAct,ShortFeedVideoActivity::class.java)
            // The "videoItem" key must match the one read in onCreate, and the item travels as a
            // Serializable extra.
            intent.putExtra("videoItem",videoItem)
            mAct.startActivity(intent)
        }
    }

    lateinit var mState: MissionStates
    lateinit var homeRecommendFragment: HomeRecommendFragment

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_short_feed_video,
            BR.vm,
            mState
        )
    }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(ShortFeedVideoActivity.MissionStates::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setAndroidNativeLightStatusBar(mAct, false)
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(mAct, ContextCompat.getColor(mAct, R.color.black))
        }
        // A missing extra gives null and leads to the fragment's no-argument factory. A different
        // type stored under this key would throw ClassCastException.
        val videoItem=intent?.getSerializableExtra("videoItem") as VideoItem?
        homeRecommendFragment = if (videoItem!=null) HomeRecommendFragment.newInstance(videoItem) else HomeRecommendFragment.newInstance()
        FragmentUtils.replace(getSupportFragmentManager(), homeRecommendFragment, R.id.fragmentContainer)
    }

    class MissionStates : StateHolder() {

    }
}
