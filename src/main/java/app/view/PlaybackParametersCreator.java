/*
 * Restores PlaybackParameters from a Bundle as an ExoPlayer Bundleable.Creator, and adds two
 * helpers that write decoded Base64 text into a map or a builder.
 */
package app.view;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;

import java.util.HashMap;

import app.util.AppUtils;

public final class PlaybackParametersCreator implements Bundleable.Creator {
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return PlaybackParameters.a(bundle);
    }

    /**
     * Maps key to the decoded str and returns the decoded value, which callers chain as the next
     * key.
     */
    public static String putEntry(String str, HashMap hashMap, String key, String value) {
        hashMap.put(key, AppUtils.decodeBase64Utf8(str));
        return AppUtils.decodeBase64Utf8(value);
    }

    public static void appendEntry(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(AppUtils.decodeBase64Utf8(str));
    }
}
