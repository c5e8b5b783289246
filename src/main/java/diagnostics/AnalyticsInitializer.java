/*
 * Gathers several unrelated library callback interfaces in one class, and the kind given to the
 * constructor picks the branch that fromBundle and create take. The boolean callback starts
 * telemetry at most once while Telemetry.STARTED stays true. Under a lock on the Telemetry class
 * it claims STARTED, initializes telemetry if automatic app-event logging is on, and schedules the
 * memory sampler every 500 ms. The other methods delegate to a JSON value reader, read a long from
 * a cursor, or forward to ExoPlayer and Firebase factories.
 */
package diagnostics;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.facebook.internal.m_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.android.datatransport.Encoding;

import telemetry.MemorySampler;
import telemetry.Telemetry;

import store.EventStore;

import json.ReportJsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.FacebookSdk;

public final class AnalyticsInitializer implements m_2.a_2, EventStore.CursorFunction, Bundleable.Creator,
        ExtractorsFactory, ReportJsonParser.ValueReader, ComponentFactory {
    /**
     * Chooses the branch in fromBundle (2) and in create (0); any other value takes the default
     * branch of each.
     */
    public final int kind;

    public AnalyticsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean enabled) {
        // A false argument does nothing.
        if (enabled) {
            AtomicBoolean started = Telemetry.STARTED;
            Class<Telemetry> lockClass = Telemetry.class;
            // The lock serializes concurrent callers, and the CrashShieldHandler check skips
            // everything once Telemetry.class is marked as crashing.
            synchronized (lockClass) {
                if (!CrashShieldHandler.isObjectCrashing(lockClass)) {
                    try {
                        // getAndSet checks and claims in one atomic step: the first caller sees
                        // false and goes on, every later caller sees true and returns.
                        if (Telemetry.STARTED.getAndSet(true)) {
                            return;
                        }
                        FacebookSdk holder = FacebookSdk.INSTANCE;
                        // Telemetry.initialize runs only when the Facebook SDK reports automatic
                        // app-event logging on; the sampler below is scheduled either way.
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            Telemetry.initialize();
                        }
                        int sampleCount = MemorySampler.SAMPLE_COUNT;
                        // If the sampler class is marked as crashing, scheduling is skipped while
                        // STARTED stays true, so a later call will not try again.
                        if (CrashShieldHandler.isObjectCrashing(MemorySampler.class)) {
                            return;
                        }
                        try {
                            // Runs the sample task at once (initial delay 0) and then every 500
                            // ms; over one minute that is about 120 runs.
                            MemorySampler.EXECUTOR.scheduleAtFixedRate(MemorySampler.SAMPLE_TASK, 0L, 500,
                                    TimeUnit.MILLISECONDS);
                        } catch (Throwable samplerError) {
                            // Scheduling errors are reported against MemorySampler and go no
                            // further, so the outer handler does not see them.
                            CrashShieldHandler.handleThrowable(samplerError, MemorySampler.class);
                        }
                    } catch (Throwable error) {
                        // Any other error is reported against Telemetry.class rather than thrown
                        // to the caller.
                        CrashShieldHandler.handleThrowable(error, lockClass);
                    }
                }
            }
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return ReportJsonParser.readValue(reader);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;

        // Reads column 0 of the next row as a long; a cursor with no further row yields 0L instead
        // of an exception.
        if (cursor.moveToNext())
            return cursor.getLong(0);
        else
            return 0L;
    }

    @Override
    public Extractor[] createExtractors() {
        return WavExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // kind 2 delegates to PercentageRating; every other kind delegates to Tracks.
        switch (this.kind) {
            case 2:
                return PercentageRating.b(bundle);
            default:
                return Tracks.a(bundle);
        }
    }

    @Override
    public Object create(ComponentContainer component) {
        // kind 0 returns a ScheduledExecutorService from ExecutorsRegistrar; every other kind
        // hands the container to FirebaseInstallationsRegistrar.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebaseInstallationsRegistrar.a(component);
        }
    }
}
