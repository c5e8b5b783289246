/*
 * Gathers several library callback interfaces in one class; kind picks the branch in fromBundle.
 * The boolean callback installs a process-wide uncaught-exception handler once. When m_2.c returns
 * true for b_2.M, it collects the saved crash report files, posts each valid one as a Graph API
 * request in a single async batch, with a CleanupCallback for each response, and enables
 * CrashShieldHandler. read turns one JSON object into a LoadedModule. The remaining methods
 * forward to ExoPlayer factories or notify a player listener.
 */
package diagnostics;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.facebook.internal.Utility;
import com.facebook.internal.m_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import crypto.keys.KeyRegistry;

import app.util.AppUtils;

import crash.CrashHandler;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import defaults.Defaults;

import encoders.DataEncoder;

import json.ReportJsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.GraphRequestBatch;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import model.LoadedModule;
import model.TextEncoding;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporterHooks implements m_2.a_2, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory,
        HlsExtractorFactory, ReportJsonParser.ValueReader {
    /**
     * Picks the branch in fromBundle: 2 builds a Timeline.Period from the bundle, every other
     * value builds AudioAttributes.
     */
    public final int kind;

    public CrashReporterHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list,
            TimestampAdjuster timestampAdjuster, Map map,
            ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map,
                extractorInput, playerId);
    }

    @Override
    public Extractor[] createExtractors() {
        return PsExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return Timeline.Period.a(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }

    /**
     * Tells the given listener that a seek was processed; the argument must be a Player.Listener
     * or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onSeekProcessed();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        LoadedModule.Builder builder = new LoadedModule.Builder();
        // The reader must sit at the start of an object; endObject then needs every field
        // consumed, which is why unknown keys are skipped rather than left unread.
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Known keys fill the builder and any other key's value is skipped; for example
            // {"name":"x","extra":1} sets only name.
            switch (key) {
                case "name": {
                    String name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("");
                    }
                    builder.name = name;
                    continue;
                }
                case "size":
                    builder.size = reader.nextLong();
                    continue;
                case "uuid": {
                    // The uuid arrives as Base64 text, decoded with the NO_WRAP flag; the bytes
                    // become a string in TextEncoding.CHARSET.
                    byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(bytes, TextEncoding.CHARSET);
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Fields missing from the object keep whatever the builder starts with.
        return builder.build();
    }

    @Override
    public void c(boolean enabled) {
        // A false argument does nothing.
        if (enabled) {
            // Holding CrashHandler.LOCK makes the null check and the install one step, so two
            // concurrent callers cannot both install a handler.
            synchronized (CrashHandler.LOCK) {
                FacebookSdk holder = FacebookSdk.INSTANCE;
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    CrashHandler.Companion.prepare();
                }
                if (CrashHandler.instance != null) {
                    AppUtils.decodeBase64Utf8("");
                } else {
                    // The previous default handler goes to the new CrashHandler's constructor, and
                    // the assignment inside the call publishes the instance, so later calls find
                    // it non-null and skip the install.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                }
            }

            m_2 settings = m_2.a;
            // Everything in this block runs only when m_2.c returns true for b_2.M.
            if (m_2.c(m_2.b_2.M)) {
                KeyRegistry.loggingEnabled = true;

                // Reports are uploaded only when automatic app-event logging is on and data
                // processing is not restricted; CrashShieldHandler is enabled below either way.
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    File dir = CrashReportFiles.getDirectory();
                    File[] files;
                    // A missing directory and a failed listing both become an empty array, so the
                    // loop does nothing and no batch is sent.
                    if (dir == null || (files = dir.listFiles(new FirstNameFilter())) == null)
                        files = new File[0];

                    ArrayList requests = new ArrayList<>();
                    for (File file : files) {
                        Intrinsics.checkNotNullParameter(file, AppUtils.decodeBase64Utf8(""));
                        CrashFileRecord rec = new CrashFileRecord(file);

                        // Records that fail isValid get no request and are skipped.
                        if (rec.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                // The record's string form is the request's single parameter.
                                params.put(
                                        AppUtils.decodeBase64Utf8(""),
                                        rec.toString()
                                );
                                GraphRequest.Companion queue = GraphRequest.Companion;
                                String fm = AppUtils.decodeBase64Utf8("");
                                Object[] values = new Object[] {
                                        FacebookSdk.getSdkVersion()
                                };
                                // The SDK version is the format string's one argument;
                                // Arrays.copyOf only builds the one-element varargs array.
                                String url = String.format(fm, Arrays.copyOf(values, 1));
                                Intrinsics.checkNotNull(url, AppUtils.decodeBase64Utf8(""));

                                // Each request gets its own CleanupCallback tied to this record,
                                // so only files whose upload succeeds are cleaned up.
                                GraphRequest.Callback listener =
                                        new CleanupCallback(rec);
                                requests.add(GraphRequest.Companion.newPostRequest(null, url, params, listener));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // An empty list sends nothing; otherwise every collected request goes out in
                    // one batch that executeBatchAsync runs without blocking this caller.
                    if (!requests.isEmpty()) {

                        GraphRequestBatch batch = new GraphRequestBatch(requests);

                        GraphRequest.Companion.executeBatchAsync(batch);
                    }
                }

                CrashShieldHandler.enabled = true;
            }

            m_2 settings2 = m_2.a;
            if (m_2.c(m_2.b_2.N)) {
                int value = Defaults.INT;
            }
        }

    }
}
