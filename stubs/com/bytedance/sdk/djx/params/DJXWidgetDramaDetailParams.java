/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public final long id;
    public final int episode;
    public final DJXDramaDetailConfig config;
    public int currentDuration;

    private DJXWidgetDramaDetailParams(long id, int episode, DJXDramaDetailConfig config) {
        this.id = id;
        this.episode = episode;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int episode, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, episode, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int ms) { currentDuration = ms; return this; }
}
