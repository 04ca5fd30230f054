/*
 * Stand-in for media3's DownloadIndex: media3 is served only by Google's Maven, which is not
 * reachable here. Looks up the downloads a DownloadManager keeps.
 */
package androidx.media3.exoplayer.offline;

/**
 * Neither method throws IOException here, unlike media3's.
 */
public interface DownloadIndex {
    /** The download with this id, or null. */
    Download getDownload(String id);

    /** The downloads in any of these states (all of them when none is given), oldest first. */
    DownloadCursor getDownloads(int... states);
}
