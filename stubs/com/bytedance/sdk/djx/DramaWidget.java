/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

/** The drama page: shows the current episode; a tap plays the next one. */
final class DramaWidget implements IDJXWidget {
    private final DJXDrama drama;
    private final DJXDramaDetailConfig config;
    private int current;
    private TextView view;
    private final Fragment fragment = new Fragment() {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> setCurrentDramaIndex(current + 1));
            setCurrentDramaIndex(current);
            return view;
        }
    };

    DramaWidget(DJXWidgetDramaDetailParams params) {
        drama = DJXSdk.CATALOGUE.get(params.id);
        config = params.config;
        current = Math.max(1, params.episode);
    }

    @Override
    public int getCurrentDramaIndex() { return current; }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null || index < 1 || index > drama.total) return;
        current = index;
        if (DJXSdk.isLocked(drama.id, config.freeSet, index)) {
            config.unlockListener.unlockFlowStart(drama, info -> {
                if (info.getCancelled()) return;
                Map<String, Object> map = new HashMap<>();
                map.put("reward_verify", true);
                if (config.adListener != null) config.adListener.onRewardVerify(map);
                DJXSdk.unlock(drama.id, current, info.getLockSet());
                config.unlockListener.unlockFlowEnd(drama, null, map);
                show();
            }, null);
        } else {
            show();
        }
    }

    private void show() {
        if (view != null) view.setText(drama.title + " 第" + current + "集");
        if (config.dramaListener != null) {
            config.dramaListener.onDramaSelect(current);
            config.dramaListener.onStart(new HashMap<>());
        }
    }

    @Override
    public Fragment getFragment() { return fragment; }

    @Override
    public void destroy() { view = null; }
}
