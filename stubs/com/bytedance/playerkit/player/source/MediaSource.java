/*
 * Stand-in for the Volc playerkit's MediaSource: not served by any registry reached here. What a
 * VideoView plays: an id, a URL, a cover and where playback starts. Serializable so that it can
 * travel in an intent.
 */
package com.bytedance.playerkit.player.source;

import java.io.Serializable;

public class MediaSource implements Serializable {
    private final String mediaId;
    private final String playUrl;
    private final String coverUrl;
    private final long startPosition;

    public MediaSource(String mediaId, String playUrl, String coverUrl, long startPosition) {
        this.mediaId = mediaId;
        this.playUrl = playUrl;
        this.coverUrl = coverUrl;
        this.startPosition = startPosition;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getStartPosition() {
        return startPosition;
    }
}
