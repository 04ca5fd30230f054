/*
 * Stand-in for media3's Download: media3 is served only by Google's Maven, which is not reachable
 * here. One download's request and where it stands.
 */
package androidx.media3.exoplayer.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;

    public static final int STOP_REASON_NONE = 0;
    public static final int FAILURE_REASON_NONE = 0;
    public static final int FAILURE_REASON_UNKNOWN = 1;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    /** -1 when unknown. */
    public final long contentLength;
    public final int stopReason;
    public final int failureReason;
    private final long bytesDownloaded;

    /**
     * media3's constructor takes a DownloadProgress rather than bytesDownloaded, and rejects a
     * failureReason that does not match STATE_FAILED; this stub checks neither.
     */
    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, int stopReason, int failureReason, long bytesDownloaded) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.bytesDownloaded = bytesDownloaded;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    /** 0 to 100, or -1 while the length is unknown. */
    public float getPercentDownloaded() {
        if (state == STATE_COMPLETED) {
            return 100f;
        }
        return contentLength > 0 ? bytesDownloaded * 100f / contentLength : -1f;
    }
}
