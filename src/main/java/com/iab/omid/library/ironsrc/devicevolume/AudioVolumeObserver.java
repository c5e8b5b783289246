/*
 * Watches system settings and reports the music stream volume, after normalizing it, to a
 * callback, but only when the level differs from the last one reported. startObserving reads and
 * reports the current level once before registering, so the callback always gets a starting value.
 * After that, each settings change runs onChange, which reads the volume again and compares it
 * with lastVolume. stopObserving removes the registration that startObserving made.
 */
package com.iab.omid.library.ironsrc.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import app.util.AppUtils;

public final class AudioVolumeObserver extends ContentObserver {

    private final AudioManager audioManager;

    private final Context context;

    private final VolumeCallback callback;

    /**
     * Last level passed to the callback. It is first set by startObserving, and the comparison in
     * onChange relies on that.
     */
    private float lastVolume;

    private final VolumeNormalizer normalizer;

    public AudioVolumeObserver(Handler handler, Context context, VolumeNormalizer normalizer, VolumeCallback volumeCallback) {
        super(handler);
        this.context = context;
        audioManager = ((AudioManager) context.getSystemService(AppUtils.decodeBase64Utf8("")));
        this.normalizer = normalizer;
        callback = volumeCallback;
    }

    /**
     * Reads the current and maximum volume of the music stream and lets the normalizer turn the
     * pair into one float.
     */
    private float readVolume() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        return normalizer.normalize(current, max);
    }

    private boolean isVolumeChanged(float volume) {
        return volume != lastVolume;
    }

    private void notifyCallback() {
        callback.onVolumeChanged(lastVolume);
    }

    public final void startObserving() {
        lastVolume = readVolume();
        notifyCallback();

        // Registered with descendants set to true, so any change under the system settings URI
        // fires onChange, not only volume changes. This is why onChange checks whether the level
        // actually moved.
        context.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public final void stopObserving() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float volume = readVolume();

        // An exact float comparison drops settings changes that leave the normalized volume as it
        // was.
        if (isVolumeChanged(volume)) {
            lastVolume = volume;
            notifyCallback();
        }
    }

}
