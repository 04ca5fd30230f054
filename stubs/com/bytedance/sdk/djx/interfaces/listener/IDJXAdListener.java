/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    public void onRewardVerify(Map<String, Object> map) {}

    public void onSkippedVideo(Map<String, Object> map) {}
}
