/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errCode, Map<String, Object> map);

    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {}

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {}

    /** The stand-in's reward ad never fails, so no status is ever reported. */
    enum UnlockErrorStatus {}
}
