/*
 * Runs on the given looper and turns messages into actions on the search activity by reading and
 * writing its fields directly. Search messages do nothing while fromSearchClick is set. Other
 * messages hide the refresh layout or request the search ad config.
 */
package com.kafka.huochai.ui.pages.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.AdCodes

class SearchHandler(private val activity: SearchActivity, looper: Looper)
    : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Each branch compares msg.what against a value read from the activity, in order, so if
        // two of those values were equal the first branch would win.
        when (msg.what) {
            //搜索关键字搜索
            activity.MSG_SEARCH -> {
                if (!activity.fromSearchClick) {
                    LogUtil.d(activity.getTAG(), "searchKey:${activity.searchKey}")
                    if (!TextUtils.isEmpty(activity.searchKey)) {
                        //搜索关键推荐
                        activity.requester.searchSuggest(activity.searchKey)
                        activity.setSearchState(activity.MSG_CLEAR)
                    } else {
                        activity.etSearch.requestFocus()
                        KeyboardUtils.showSoftInput(activity.etSearch)
                        activity.setSearchState(activity.PAGE_SEARCH)
                    }
                    // The clear button is shown only when the key is non-empty, matching the
                    // branch taken above.
                    activity.mStates.isSearchClearShown.set(!TextUtils.isEmpty(activity.searchKey))
                }
            }
            activity.MSG_SPLASH -> {
                activity.mStates.isSearchRefreshLayoutShown.set(false)
            }
            activity.MSG_RESUME -> {
                activity.adConfigRequester.getAdConfig(AdCodes.SEARCH_VIDEO_NATIVE_BZ_ID_10.second)
            }
        }
    }
}
