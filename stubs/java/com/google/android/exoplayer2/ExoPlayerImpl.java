// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl: a plain player that takes the media item, reads its duration with
// MediaMetadataRetriever where it can (local files and content uris), reports STATE_READY, and moves between play and pause as asked.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {
    static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    /**
     * Listener calls and the end-of-media timer always run on the main looper, while ExoPlayer
     * uses the looper of the thread that built it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfMedia = this::onEnded;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long playStartedAt;
    private boolean released;

    ExoPlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem item) {
        this.mediaItem = item;
        positionMs = 0;
        durationMs = TIME_UNSET;
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void prepare() {
        // Without a media item this returns and stays idle, while ExoPlayer's prepare with nothing
        // to play moves to STATE_ENDED.
        if (released || mediaItem == null || state != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        // The duration is read at once on the calling thread, and no media is decoded or rendered;
        // playing only advances a clock until a delayed end callback.
        durationMs = readDuration(mediaItem.localConfiguration.uri);
        handler.post(() -> {
            if (!released && state == STATE_BUFFERING) {
                setState(STATE_READY);
                updatePlaying();
            }
        });
    }

    private long readDuration(Uri uri) {
        if (uri == null) {
            return TIME_UNSET;
        }
        String scheme = uri.getScheme();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null || scheme.equals("file")) {
                String path = scheme == null ? uri.toString() : uri.getPath();
                // A missing file leaves the duration unset and the player still reaches
                // STATE_READY, with no onPlayerError call such as ExoPlayer would make.
                if (path == null || !new File(path).exists()) {
                    return TIME_UNSET;
                }
                retriever.setDataSource(path);
            } else if (scheme.equals("content") || scheme.equals("android.resource")) {
                retriever.setDataSource(context, uri);
            } else {
                return TIME_UNSET;
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? TIME_UNSET : Long.parseLong(value);
        } catch (RuntimeException e) {
            return TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        if (released || playWhenReady == value) {
            return;
        }
        playWhenReady = value;
        for (Listener l : listeners) {
            l.onPlayWhenReadyChanged(value, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = playWhenReady && state == STATE_READY;
        if (now == playing) {
            return;
        }
        if (now) {
            playStartedAt = SystemClock.elapsedRealtime();
            if (durationMs != TIME_UNSET) {
                handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
            }
        } else {
            positionMs = getCurrentPosition();
            handler.removeCallbacks(endOfMedia);
        }
        playing = now;
        for (Listener l : listeners) {
            l.onIsPlayingChanged(now);
        }
    }

    private void onEnded() {
        positionMs = durationMs;
        playing = false;
        for (Listener l : listeners) {
            l.onIsPlayingChanged(false);
        }
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(newState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long position) {
        boolean wasPlaying = playing;
        handler.removeCallbacks(endOfMedia);
        positionMs = Math.max(0, durationMs == TIME_UNSET ? position : Math.min(position, durationMs));
        playStartedAt = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        if (wasPlaying && durationMs != TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
        }
        for (Listener l : listeners) {
            l.onSeekProcessed();
        }
        updatePlaying();
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long pos = positionMs;
        if (playing) {
            pos += SystemClock.elapsedRealtime() - playStartedAt;
        }
        return durationMs == TIME_UNSET ? pos : Math.min(pos, durationMs);
    }

    @Override
    public void stop() {
        pause();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        playWhenReady = false;
        playing = false;
        released = true;
        listeners.clear();
        state = STATE_IDLE;
    }
}
