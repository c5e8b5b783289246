/*
 * Holds three static helpers that each decode Base64 text with AppUtils.decodeBase64Utf8 before
 * using it, plus interface methods that each hand off to a single library call and keep no state
 * of their own. The decoded text is used as a resource name, as a map value and return value, or
 * as a suffix after a counter value.
 */
package com.anythink.expressad.reward.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.component.utils.t_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.ironsource.environment.m_2$a;

import app.util.AppUtils;

import sensor.SensorInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardViewHelper implements SensorInfo.Filter, Bundleable.Creator, ExtractorsFactory {
    /**
     * The decoded name and the context go to t_2.e, and whatever id that returns is looked up
     * under view.
     */
    public static View findViewByIdName(final String encodedName, final Context context, final View view) {
        return view.findViewById(t_2.e(context, AppUtils.decodeBase64Utf8(encodedName)));
    }

    /**
     * Two separate strings are decoded: encodedValue is stored under key, and encodedResult only
     * becomes the return value.
     */
    public static String putEntry(final String encodedValue, final m_2$a entries, final String key, final String encodedResult) {
        entries.put(key, AppUtils.decodeBase64Utf8(encodedValue));
        return AppUtils.decodeBase64Utf8(encodedResult);
    }

    public static void appendCounter(final AtomicInteger atomicInteger, final StringBuilder sb, final String encodedSuffix) {
        sb.append(atomicInteger.get());
        sb.append(AppUtils.decodeBase64Utf8(encodedSuffix));
    }

    @Override
    public Object apply(final Object o) {
        // Advances the cursor one row per call and returns false once it moves past the last row.
        return ((Cursor) o).moveToNext();
    }

    @Override
    public Extractor[] createExtractors() {
        return Mp4Extractor.b();
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        return StarRating.b(bundle);
    }
}
