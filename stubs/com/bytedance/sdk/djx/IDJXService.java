/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;
import java.util.Map;

public interface IDJXService {
    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    <T> void getEpisodesStatus(long id, int freeSet, IDJXCallback<T> callback);

    void verifyDramaParams(int total, int freeSet, int lockSet, IDJXVerifyCallback callback);

    interface IDJXDramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DJXDrama> list, Map<String, Object> map);
    }

    interface IDJXCallback<T> {
        void onError(int code, String msg);

        void onSuccess(T data, DJXOthers others);
    }

    interface IDJXVerifyCallback {
        void onResult(boolean verified, Map<String, Object> extra);
    }
}
