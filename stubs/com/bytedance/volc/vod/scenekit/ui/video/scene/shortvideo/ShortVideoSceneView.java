/*
 * Stand-in for the scenekit's ShortVideoSceneView as this app customises it: the Volc VOD
 * scenekit is not served by any registry reached here. The full-episode player's scene: a real
 * FrameLayout holding the page view, whose pages carry a SelfOperaLayer. When the last page is
 * selected and load-more is enabled, it asks its OnLoadMoreListener for more, once per list size.
 * Pull-to-refresh is not offered (every caller disables it), so refreshEnabled is only kept.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.video.layer.SelfOperaLayer;

public class ShortVideoSceneView extends FrameLayout {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final ShortVideoPageView pageView;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private OnLoadMoreListener loadMoreListener;
    private int loadMoreAskedAt = -1;

    public ShortVideoSceneView(Context context) {
        this(context, null);
    }

    public ShortVideoSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ShortVideoPageView(context, this);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ShortVideoPageView pageView() {
        return pageView;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Adds the layers every page of this scene carries. */
    void addLayers(VideoView view) {
        view.layerHost().addLayer(new SelfOperaLayer());
    }

    void bindLayers(VideoView view, VideoItem item) {
        view.layerHost().findLayer(SelfOperaLayer.class).bindItem(item);
    }

    void onPageSelected(int position, int count) {
        if (loadMoreEnabled && loadMoreListener != null && position == count - 1
                && loadMoreAskedAt != count) {
            loadMoreAskedAt = count;
            loadMoreListener.onLoadMore();
        }
    }
}
