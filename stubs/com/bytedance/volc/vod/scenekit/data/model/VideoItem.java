/*
 * Stand-in for the Volc VOD scenekit's VideoItem, as this app extends it with drama and episode
 * fields: the scenekit is not served by any registry reached here. One page of a video list.
 * Serializable because it travels in intents and local broadcasts; Gson fills it from the
 * backend's JSON by field name (isFollow, isUpvote, ... as the app's Kotlin beans name them).
 * Two items are equal when they show the same video of the same drama (the feed drops repeats
 * by equality).
 */
package com.bytedance.volc.vod.scenekit.data.model;

import com.bytedance.playerkit.player.source.MediaSource;

import java.io.Serializable;
import java.util.Objects;

public class VideoItem implements Serializable {
    private String videoUrl;
    private String coverImg;
    private String videoCover;
    private long videoId;
    private long dramaId;
    private long grassVideoId;
    private int grassVideoType;
    private String dramaName;
    private String dramaDescription;
    private int dramaType;
    private int upvoteTimes;
    private boolean isUpvote;
    private boolean isFollow;
    private int allEpisodeNum;
    private int episodeNumber;
    private int position;
    private boolean isHasView;
    private long progress;
    private float speed = 1.0f;
    private boolean isTheaterRelated;
    private boolean isLocked;
    private boolean isShowLock;
    private boolean isAdView;

    public VideoItem() {
    }

    public static VideoItem createUrlItem(String url, String cover) {
        VideoItem item = new VideoItem();
        item.videoUrl = url;
        item.coverImg = cover;
        return item;
    }

    /** A media source for this item; with withProgress it starts at the item's progress. */
    public static MediaSource toMediaSource(VideoItem item, boolean withProgress) {
        return new MediaSource(String.valueOf(item.videoId), item.videoUrl,
                item.videoCover != null && !item.videoCover.isEmpty() ? item.videoCover : item.coverImg,
                withProgress ? item.progress : 0);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public long getGrassVideoId() {
        return grassVideoId;
    }

    public void setGrassVideoId(long grassVideoId) {
        this.grassVideoId = grassVideoId;
    }

    public int getGrassVideoType() {
        return grassVideoType;
    }

    public void setGrassVideoType(int grassVideoType) {
        this.grassVideoType = grassVideoType;
    }

    public String getDramaName() {
        return dramaName;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public String getDramaDescription() {
        return dramaDescription;
    }

    public void setDramaDescription(String dramaDescription) {
        this.dramaDescription = dramaDescription;
    }

    public int getDramaType() {
        return dramaType;
    }

    public void setDramaType(int dramaType) {
        this.dramaType = dramaType;
    }

    public int getUpvoteTimes() {
        return upvoteTimes;
    }

    public void setUpvoteTimes(int upvoteTimes) {
        this.upvoteTimes = upvoteTimes;
    }

    public boolean isUpvote() {
        return isUpvote;
    }

    public void setUpvote(boolean isUpvote) {
        this.isUpvote = isUpvote;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public int getAllEpisodeNum() {
        return allEpisodeNum;
    }

    public void setAllEpisodeNum(int allEpisodeNum) {
        this.allEpisodeNum = allEpisodeNum;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasView() {
        return isHasView;
    }

    public void setHasView(boolean isHasView) {
        this.isHasView = isHasView;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isTheaterRelated() {
        return isTheaterRelated;
    }

    public void setTheaterRelated(boolean isTheaterRelated) {
        this.isTheaterRelated = isTheaterRelated;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isShowLock() {
        return isShowLock;
    }

    public void setShowLock(boolean isShowLock) {
        this.isShowLock = isShowLock;
    }

    public boolean isAdView() {
        return isAdView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoItem)) {
            return false;
        }
        VideoItem other = (VideoItem) o;
        return videoId == other.videoId && dramaId == other.dramaId && isAdView == other.isAdView
                && Objects.equals(videoUrl, other.videoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId, dramaId, isAdView, videoUrl);
    }
}
