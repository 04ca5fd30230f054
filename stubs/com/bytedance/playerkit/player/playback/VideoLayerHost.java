/*
 * Stand-in for the Volc playerkit's VideoLayerHost: not served by any registry reached here. It
 * holds the layers of one VideoView, in the order they were added.
 */
package com.bytedance.playerkit.player.playback;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    private final VideoView videoView;
    private final List<VideoLayer> layers = new ArrayList<>();

    VideoLayerHost(VideoView videoView) {
        this.videoView = videoView;
    }

    public void addLayer(VideoLayer layer) {
        layers.add(layer);
        layer.attach(videoView);
    }

    public <T extends VideoLayer> T findLayer(Class<T> layerClass) {
        for (VideoLayer layer : layers) {
            if (layerClass.isInstance(layer)) {
                return layerClass.cast(layer);
            }
        }
        return null;
    }

    void dispatchPlaybackState(int state) {
        for (VideoLayer layer : new ArrayList<>(layers)) {
            layer.onPlaybackStateChanged(state);
        }
    }
}
