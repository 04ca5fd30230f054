/*
 * Stand-in for media3's DownloadIndex: media3 is served only by Google's Maven, which is not
 * reachable here. Looks up the downloads a DownloadManager keeps.
 */
package androidx.media3.exoplayer.offline;

public interface DownloadIndex {
    /** The download with this id, or null. */
    Download getDownload(String id);
}
