/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DJXSdk {
    /** The CSJ dramas this stand-in serves: id to drama; the app's backend names them by csjId. */
    static final Map<Long, DJXDrama> CATALOGUE = new LinkedHashMap<>();
    static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();
    static {
        CATALOGUE.put(9001L, new DJXDrama(9001L, "云端来客", 12, "沪ICP备2024000001号"));
        CATALOGUE.put(9002L, new DJXDrama(9002L, "雪夜归途", 8, null));
    }
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Service SERVICE = new Service();
    private static final Factory FACTORY = new Factory();

    /**
     * Always true in this stub, unlike the real DJXSdk, where this reports whether the SDK's start
     * has succeeded.
     */
    public static boolean isStartSuccess() { return true; }

    public static IDJXService service() { return SERVICE; }

    public static Factory factory() { return FACTORY; }

    static synchronized boolean isLocked(long id, int freeSet, int episode) {
        Set<Integer> s = UNLOCKED.get(id);
        return episode > freeSet && (s == null || !s.contains(episode));
    }

    static synchronized void unlock(long id, int from, int count) {
        Set<Integer> s = UNLOCKED.computeIfAbsent(id, k -> new HashSet<>());
        for (int i = from; i < from + count; i++) s.add(i);
    }

    public static final class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) { return new DramaWidget(params); }
    }

    static final class Service implements IDJXService {
        @Override
        public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
            List<DJXDrama> list = new ArrayList<>();
            for (Long id : ids) if (CATALOGUE.containsKey(id)) list.add(CATALOGUE.get(id));
            MAIN.post(() -> callback.onSuccess(list, new HashMap<>()));
        }

        @Override
        public <T> void getEpisodesStatus(long id, int freeSet, IDJXCallback<T> callback) {
            DJXDrama d = CATALOGUE.get(id);
            if (d == null) { MAIN.post(() -> callback.onError(404, "drama not found")); return; }
            List<DJXEpisodeStatus> list = new ArrayList<>();
            for (int i = 1; i <= d.total; i++) list.add(new DJXEpisodeStatus(i, isLocked(id, freeSet, i)));
            @SuppressWarnings("unchecked") T data = (T) list;
            MAIN.post(() -> callback.onSuccess(data, new DJXOthers()));
        }

        @Override
        public void verifyDramaParams(int total, int freeSet, int lockSet, IDJXVerifyCallback callback) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("freeSet", Math.max(1, Math.min(freeSet, total)));
            extra.put("lockSet", Math.max(1, Math.min(lockSet, total)));
            callback.onResult(freeSet >= 1 && lockSet >= 1 && freeSet <= total, extra);
        }
    }
}
