/*
 * Stand-in for the scenekit's FindDramaVideoSceneView as this app customises it: the Volc VOD
 * scenekit is not served by any registry reached here. The home feed's scene: the same pager as
 * ShortVideoSceneView, whose pages carry a FindDramaOperaLayer.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.ui.video.layer.FindDramaOperaLayer;

public class FindDramaVideoSceneView extends ShortVideoSceneView {
    public FindDramaVideoSceneView(Context context) {
        super(context);
    }

    public FindDramaVideoSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void addLayers(VideoView view) {
        view.layerHost().addLayer(new FindDramaOperaLayer());
    }
}
