/*
 * Stand-in for the Volc playerkit's VideoView: not served by any registry reached here, and its
 * decoder needs a device. A plain player: it renders no frames, but it keeps its media source,
 * state (idle, prepared, playing, paused, stopped, completed), speed and position, which advances
 * with the looper clock while playing, and tells its layers each state change in the order a player
 * goes through them (prepared, playing; paused; stopped). With no decoder to read a length from,
 * every video lasts DURATION: playing reaches its end after that, at the speed set, and then the
 * player is completed and tells its layers and its completion listener.
 */
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final long DURATION = 60_000;

    private final VideoLayerHost layerHost = new VideoLayerHost(this);
    private MediaSource dataSource;
    private int state = STATE_IDLE;
    private float speed = 1.0f;
    private long position;
    private long playingSince;
    private Runnable completionListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        position = DURATION;
        setState(STATE_COMPLETED);
        if (completionListener != null) {
            completionListener.run();
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLayerHost layerHost() {
        return layerHost;
    }

    public void bindDataSource(MediaSource source) {
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            stopPlayback();
        }
        dataSource = source;
        position = source == null ? 0 : source.getStartPosition();
        state = STATE_IDLE;
    }

    public int getPlaybackState() {
        return state;
    }

    public void setOnCompletionListener(Runnable listener) {
        completionListener = listener;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void startPlayback() {
        if (dataSource == null || state == STATE_PLAYING) {
            return;
        }
        if (state == STATE_IDLE || state == STATE_STOPPED) {
            setState(STATE_PREPARED);
        } else if (state == STATE_COMPLETED) {
            position = 0;
        }
        playingSince = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
    }

    public void pausePlayback() {
        if (state != STATE_PLAYING) {
            return;
        }
        position = getCurrentPosition();
        setState(STATE_PAUSED);
    }

    public void stopPlayback() {
        if (state == STATE_IDLE || state == STATE_STOPPED) {
            return;
        }
        position = getCurrentPosition();
        setState(STATE_STOPPED);
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        if (state == STATE_PLAYING) {
            playingSince = SystemClock.uptimeMillis();
        }
        scheduleEnd();
    }

    public long getCurrentPosition() {
        if (state == STATE_PLAYING) {
            return position + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
        }
        return position;
    }

    public void setSpeed(float speed) {
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            playingSince = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        scheduleEnd();
    }

    private void setState(int newState) {
        state = newState;
        scheduleEnd();
        layerHost.dispatchPlaybackState(newState);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (state == STATE_PLAYING) {
            handler.postDelayed(end, (long) (Math.max(0, DURATION - position) / speed));
        }
    }
}
