/*
 * Stand-in for the scenekit's SelfOperaLayer as this app customises it: the Volc VOD scenekit is
 * not served by any registry reached here. The operation layer over a drama episode: drama name
 * and description, like (with count) and collect buttons. Taps send the app's local broadcasts
 * (like_click, collect_click, desc_click with extra_video_item), and the player's start, and its
 * pause or end, send video_start and video_pause. The screen answers a like or collect through
 * toggleLikeState and toggleCollectState once the backend agreed.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.playerkit.player.playback.VideoLayer;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.utils.LocalBroadcast;

public class SelfOperaLayer extends VideoLayer {
    public static final String ACTION_PREFIX = "com.kafka.huochai/";
    public static final String EXTRA_VIDEO_ITEM = "extra_video_item";

    protected VideoItem item;
    private boolean liked;
    private int likeCount;
    private boolean collected;
    private TextView likeView;
    private TextView collectView;
    private TextView descView;
    protected LinearLayout buttons;

    /** Shows this item's texts and states. */
    public void bindItem(VideoItem item) {
        this.item = item;
        liked = item.isUpvote();
        likeCount = item.getUpvoteTimes();
        collected = item.isFollow();
        render();
    }

    public void toggleLikeState() {
        liked = !liked;
        likeCount += liked ? 1 : -1;
        render();
    }

    public void toggleCollectState() {
        collected = !collected;
        render();
    }

    public boolean isCollected() {
        return collected;
    }

    @Override
    protected View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        likeView = textView(context);
        likeView.setOnClickListener(v -> send("like_click"));
        collectView = textView(context);
        collectView.setOnClickListener(v -> send("collect_click"));
        buttons.addView(likeView);
        buttons.addView(collectView);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        descView = textView(context);
        descView.setOnClickListener(v -> send("desc_click"));
        root.addView(descView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));
        render();
        return root;
    }

    @Override
    protected void onPlaybackStateChanged(int state) {
        if (state == VideoView.STATE_PLAYING) {
            send("video_start");
        } else if (state == VideoView.STATE_PAUSED || state == VideoView.STATE_COMPLETED) {
            send("video_pause");
        }
    }

    protected TextView textView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    protected void send(String action) {
        Intent intent = new Intent(ACTION_PREFIX + action);
        intent.putExtra(EXTRA_VIDEO_ITEM, item);
        LocalBroadcast.send(videoView().getContext(), intent);
    }

    private void render() {
        if (likeView == null || item == null) {
            return;
        }
        likeView.setText((liked ? "已赞 " : "赞 ") + likeCount);
        likeView.setSelected(liked);
        collectView.setText(collected ? "已追剧" : "追剧");
        collectView.setSelected(collected);
        String desc = item.getDramaName() == null ? "" : item.getDramaName();
        if (item.getEpisodeNumber() > 0) {
            desc += " 第" + item.getEpisodeNumber() + "集";
        }
        if (item.getDramaDescription() != null) {
            desc += "\n" + item.getDramaDescription();
        }
        descView.setText(desc);
    }
}
