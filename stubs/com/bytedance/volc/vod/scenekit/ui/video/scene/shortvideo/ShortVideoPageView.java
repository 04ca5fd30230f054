/*
 * Stand-in for the scenekit's short-video page view as this app customises it: the Volc VOD
 * scenekit is not served by any registry reached here. A vertical pager of VideoItems: one
 * VideoView (with its scene's layers) per item inside a ViewPager2. It keeps the items and the
 * current page; when a page is selected it stops the page left (keeping its position as the
 * item's progress) and plays the new one while the view is visible (the first page only with
 * autoPlayFirst). A page whose video ends plays again when looping, else the next page plays when
 * autoNext is set. It follows the host's lifecycle (pause, resume, destroy). A tap on a page
 * toggles play and pause; a long press plays at 2x and sends the app's longPress broadcast.
 * Players are plain (see VideoView).
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.utils.LocalBroadcast;
import com.bytedance.volc.vod.scenekit.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPageView extends FrameLayout {
    private final ShortVideoSceneView scene;
    private final ViewPager2 viewPager;
    private final List<VideoItem> items = new ArrayList<>();
    private final List<VideoView> pages = new ArrayList<>();
    /** Hands the pager the page views made for the items, one view type per page. */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            VideoView page = pages.get(viewType);
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    };
    private String tag = "ShortVideoPageView";
    private int adTime;
    private boolean autoPlayFirst = true;
    private boolean needLongPress = true;
    private boolean looping;
    private boolean autoNext;
    private boolean viewVisible = true;
    private boolean firstSelected;
    private boolean pausedByLifecycle;
    private boolean longPressing;
    private int playingPage = -1;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_PAUSE) {
            VideoView view = currentVideoView();
            pausedByLifecycle = view != null && view.isPlaying();
            pause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (pausedByLifecycle && viewVisible) {
                play();
            }
            pausedByLifecycle = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    };

    ShortVideoPageView(Context context, ShortVideoSceneView scene) {
        super(context);
        this.scene = scene;
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onSelected(position);
            }
        });
    }

    public ViewPager2 viewPager() {
        return viewPager;
    }

    public List<VideoItem> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /** The current page's item, its progress brought up to the player's position. */
    public VideoItem getCurrentData() {
        if (items.isEmpty()) {
            return null;
        }
        int position = getCurrentItem();
        syncProgress(position);
        return items.get(position);
    }

    public View getCurrentItemView() {
        return currentVideoView();
    }

    public void setItems(List<VideoItem> list) {
        setItems(list, autoPlayFirst);
    }

    public void setItems(List<VideoItem> list, boolean autoPlay) {
        stop();
        items.clear();
        pages.clear();
        adapter.notifyDataSetChanged();
        firstSelected = false;
        playingPage = -1;
        autoPlayFirst = autoPlay;
        appendItems(list);
    }

    public void appendItems(List<VideoItem> list) {
        int start = pages.size();
        for (VideoItem item : list) {
            items.add(item);
            pages.add(createPage(item));
        }
        adapter.notifyItemRangeInserted(start, list.size());
    }

    public void replaceItem(int position, VideoItem item, boolean play) {
        items.set(position, item);
        VideoView view = pages.get(position);
        view.bindDataSource(VideoItem.toMediaSource(item, true));
        scene.bindLayers(view, item);
        if (position == getCurrentItem() && play && viewVisible) {
            startPage(position);
        }
    }

    public void play() {
        if (!items.isEmpty()) {
            startPage(getCurrentItem());
        }
    }

    public void pause() {
        VideoView view = currentVideoView();
        if (view != null) {
            view.pausePlayback();
            syncProgress(getCurrentItem());
        }
    }

    public void stop() {
        VideoView view = currentVideoView();
        if (view != null) {
            view.stopPlayback();
            syncProgress(getCurrentItem());
        }
        playingPage = -1;
    }

    public void seekTo(long positionMs) {
        VideoView view = currentVideoView();
        if (view != null) {
            view.seekTo(positionMs);
            items.get(getCurrentItem()).setProgress(positionMs);
        }
    }

    public void seekToByPlay(long positionMs) {
        seekTo(positionMs);
        if (viewVisible) {
            play();
        }
    }

    public void setSpeed(float speed) {
        VideoView view = currentVideoView();
        if (view != null) {
            view.setSpeed(speed);
        }
    }

    /** Ad pages stay this long before they can be left; no ad page is inserted here. */
    public void setAdTime(int adTime) {
        this.adTime = adTime;
    }

    public void setAutoPlayFirst(boolean autoPlayFirst) {
        this.autoPlayFirst = autoPlayFirst;
    }

    public void setNeedLongPress(boolean needLongPress) {
        this.needLongPress = needLongPress;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public boolean isViewVisible() {
        return viewVisible;
    }

    public void setViewVisible(boolean viewVisible) {
        this.viewVisible = viewVisible;
    }

    public void setLifeCycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    public void setTAG(String tag) {
        this.tag = tag;
    }

    private void onSelected(int position) {
        LogUtil.d(tag, "page selected " + position + " of " + items.size());
        if (playingPage != -1 && playingPage != position && playingPage < items.size()) {
            pages.get(playingPage).stopPlayback();
            syncProgress(playingPage);
            playingPage = -1;
        }
        boolean first = !firstSelected;
        firstSelected = true;
        if (viewVisible && (!first || autoPlayFirst)) {
            startPage(position);
        }
        scene.onPageSelected(position, items.size());
    }

    private void onCompleted(VideoView view) {
        int position = pages.indexOf(view);
        syncProgress(position);
        if (looping) {
            view.startPlayback();
        } else if (autoNext && position == getCurrentItem() && position + 1 < items.size()) {
            setCurrentItem(position + 1, false);
        }
    }

    private void startPage(int position) {
        VideoView view = pages.get(position);
        view.setSpeed(items.get(position).getSpeed());
        view.startPlayback();
        playingPage = position;
    }

    private void syncProgress(int position) {
        VideoView view = pages.get(position);
        if (view != null && view.getPlaybackState() != VideoView.STATE_IDLE) {
            items.get(position).setProgress(view.getCurrentPosition());
        }
    }

    private VideoView currentVideoView() {
        int position = getCurrentItem();
        return position < pages.size() ? pages.get(position) : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private VideoView createPage(VideoItem item) {
        VideoView view = new VideoView(getContext());
        view.bindDataSource(VideoItem.toMediaSource(item, false));
        view.setOnCompletionListener(() -> onCompleted(view));
        scene.addLayers(view);
        scene.bindLayers(view, item);
        view.setOnClickListener(v -> {
            if (view.isPlaying()) {
                view.pausePlayback();
            } else {
                view.startPlayback();
            }
        });
        view.setOnLongClickListener(v -> {
            if (!needLongPress) {
                return false;
            }
            longPressing = true;
            view.setSpeed(2.0f);
            sendLongPress(true);
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (longPressing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                longPressing = false;
                view.setSpeed(items.get(pages.indexOf(view)).getSpeed());
                sendLongPress(false);
            }
            return false;
        });
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void sendLongPress(boolean longPress) {
        Intent intent = new Intent("com.kafka.huochai/longPress");
        intent.putExtra("extra_long_press", longPress);
        LocalBroadcast.send(getContext(), intent);
    }
}
