/*
 * Stand-in for the scenekit's FindDramaOperaLayer as this app customises it: the Volc VOD
 * scenekit is not served by any registry reached here. The home feed's operation layer: what
 * SelfOperaLayer shows, plus a "看全集" button (full_video_click), a search button shown for
 * theatre-related videos (search_click), and the 2x-speed hint shown during a long press.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FindDramaOperaLayer extends SelfOperaLayer {
    private TextView searchView;
    private TextView speedHintView;

    public void showSearch() {
        searchView.setVisibility(View.VISIBLE);
    }

    public void switchLongPress(boolean longPress) {
        speedHintView.setVisibility(longPress ? View.VISIBLE : View.GONE);
    }

    @Override
    protected View createView(ViewGroup parent) {
        FrameLayout root = (FrameLayout) super.createView(parent);
        Context context = parent.getContext();

        TextView fullView = textView(context);
        fullView.setText("看全集");
        fullView.setOnClickListener(v -> send("full_video_click"));
        buttons.addView(fullView);

        searchView = textView(context);
        searchView.setText("搜索");
        searchView.setVisibility(View.GONE);
        searchView.setOnClickListener(v -> send("search_click"));
        root.addView(searchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));

        speedHintView = textView(context);
        speedHintView.setText("2倍速播放中");
        speedHintView.setVisibility(View.GONE);
        root.addView(speedHintView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        return root;
    }
}
