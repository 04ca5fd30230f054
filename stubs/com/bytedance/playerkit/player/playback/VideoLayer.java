/*
 * Stand-in for the Volc playerkit's VideoLayer: not served by any registry reached here. A layer
 * is a view stacked on a VideoView that hears the player's state changes.
 */
package com.bytedance.playerkit.player.playback;

import android.view.View;
import android.view.ViewGroup;

public abstract class VideoLayer {
    private VideoView videoView;

    protected abstract View createView(ViewGroup parent);

    /** Called with VideoView.STATE_* in the order the player goes through them. */
    protected void onPlaybackStateChanged(int state) {
    }

    void attach(VideoView videoView) {
        this.videoView = videoView;
        videoView.addView(createView(videoView));
    }

    public VideoView videoView() {
        return videoView;
    }
}
