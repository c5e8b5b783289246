/*
 * Gathers several unrelated callback implementations on one class. These are a throwable recorder
 * that maps stack-frame class names to features and saves them, an HMAC key parser for serialized
 * Tink key protos, a -1 default value, a JSON-to-JsonConfig wrapper and a reflective lookup of the
 * MIDI extractor constructor. The methods share no state beyond the static loggingEnabled flag,
 * which gates recordThrowable. The class has no instance fields, so the static instances differ
 * only in identity.
 */
package crypto.keys;

import app.ads.ByteSequence;
import app.ads.CryptoKey;
import app.ads.ExtractorConstructorSource;
import app.ads.HashUtils;
import app.ads.HmacHashType;
import app.ads.HmacKeyBuilder;
import app.ads.HmacKeyProto;
import app.ads.HmacParams;
import app.ads.HmacParamsBuilder;
import app.ads.HmacProtoSerialization;
import app.ads.HmacVariant;
import app.ads.MalformedDataException;
import app.ads.JsonConfig;
import app.ads.JsonObjectParser;
import app.ads.KeyParserHandle;
import app.ads.ExtensionRegistry;
import app.ads.ProtoKeyParser;
import app.ads.SerializedKey;
import app.ads.TaggedValue;
import app.ads.TrackExtractor;
import app.ads.TypedCallback;
import app.ads.TypedFactory;
import app.ads.TypedProvider;
import app.ads.TypedSupplier;
import app.ads.ValueSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import enums.Ordinals;

import com.facebook.internal.m_2;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import app.util.AppUtils;

import diagnostics.FeatureReport;

public final class KeyRegistry implements JsonObjectParser, ValueSupplier, ProtoKeyParser, ExtractorConstructorSource {
    /**
     * This is false by default, so recordThrowable does nothing until some caller sets it true.
     */
    public static boolean loggingEnabled;
    public static KeyRegistry cachedInstance;
    public static final TypedFactory factoryOne = new TypedFactory(1);
    public static final TypedProvider factoryTwo = new TypedProvider(2);
    public static final KeyRegistry primaryInstance = new KeyRegistry();
    public static final TypedSupplier factoryThree = new TypedSupplier(2);
    public static final TypedCallback factoryFour = new TypedCallback(1);
    public static final KeyRegistry secondaryInstance = new KeyRegistry();
    public static final KeyRegistry tertiaryInstance = new KeyRegistry();
    public static final KeyRegistry quaternaryInstance = new KeyRegistry();
    public static final KeyRegistry fifthInstance = new KeyRegistry();

    /**
     * For each frame of th's stack trace, finds the first feature whose prefix list matches the
     * frame's class name. It stamps that feature with the current SDK version in shared
     * preferences and collects its name, and duplicates collapse in the HashSet. Afterwards a
     * FeatureReport is saved only when automatic app-event logging is on and at least one feature
     * matched. A null th or disabled logging returns immediately.
     */
    public static final void recordThrowable(Throwable th) {
        if (loggingEnabled && th != null) {
            HashSet hashSet = new HashSet();
            StackTraceElement[] stackTrace = th.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, AppUtils.decodeBase64Utf8(""));
            int length = stackTrace.length;
            int i = 0;
            while (i < length) {
                StackTraceElement stackTraceElement = stackTrace[i];
                m_2 manager = m_2.a;
                String className = stackTraceElement.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, AppUtils.decodeBase64Utf8(""));
                String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
                // The prefix table is shared, so it is filled once under the lock on m_2.a; later
                // calls find it non-empty and skip the puts. The iteration below runs outside the
                // lock.
                synchronized (m_2.a) {
                    if (m_2.c.isEmpty()) {
                        HashMap hashMap = m_2.c;
                        hashMap.put(m_2.b_2.A, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.x, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.y, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.O, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.P, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.B, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.C, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.z, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.D, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.F, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.G, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.I, new String[]{AppUtils.decodeBase64Utf8("")});
                        hashMap.put(m_2.b_2.Q, new String[]{AppUtils.decodeBase64Utf8("")});
                    }
                }
                // HashMap iteration order is unspecified, so if prefixes of two features both
                // match a class name, which one wins depends on that order.
                Iterator it = m_2.c.entrySet().iterator();
                // Take the first entry with a prefix matching this frame's class name.
                m_2.b_2 feature;
                search:
                while (true) {
                    if (!it.hasNext()) {
                        // Running out of entries leaves m_2.b_2.u, which the check below treats as
                        // no match.
                        feature = m_2.b_2.u;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    feature = (m_2.b_2) entry.getKey();
                    String[] strArr = (String[]) entry.getValue();
                    for (String prefix : strArr) {
                        if (StringUtils.startsWith(className, prefix, false)) {
                            break search;
                        }
                    }
                }
                if (feature != m_2.b_2.u) {
                    m_2 manager2 = m_2.a;
                    Intrinsics.checkNotNullParameter(feature, AppUtils.decodeBase64Utf8(""));
                    Context context = FacebookSdk.getApplicationContext();
                    // apply() writes asynchronously, so the stored version may not be on disk when
                    // this method returns; a feature matched by several frames rewrites the same
                    // key.
                    SharedPreferences.Editor edit = context.getSharedPreferences(m_2.b, Context.MODE_PRIVATE).edit();
                    String key = Intrinsics.stringPlus(String.valueOf(feature), AppUtils.decodeBase64Utf8(""));
                    String version = FacebookSdk.getSdkVersion();
                    edit.putString(key, version).apply();
                    hashSet.add(feature.toString());
                }
                i++;
            }
            FacebookSdk holder = FacebookSdk.INSTANCE;
            // The report is built from the set, so each matched feature appears once no matter how
            // many frames matched it.
            if (FacebookSdk.getAutoLogAppEventsEnabled() && (!hashSet.isEmpty())) {
                JSONArray jSONArray = new JSONArray(hashSet);
                AppUtils.decodeBase64Utf8("");
                new FeatureReport(jSONArray).save();
            }
        }
    }

    /**
     * Reads the proto from keyTemplate.value, requires version 0, and builds HMAC parameters from
     * the key length, tag size, hash and output prefix. It then wraps the key bytes together with
     * the template's id requirement. A wrong type URL throws IllegalArgumentException before the
     * try, so it is not turned into GeneralSecurityException.
     */
    @Override
    public CryptoKey parseKey(SerializedKey keyTemplate) throws GeneralSecurityException {
        KeyParserHandle parser = HmacProtoSerialization.PARSER;
        if (!keyTemplate.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacParameters.parseParameters");
        }
        try {
            HmacKeyProto proto = HmacKeyProto.parseFrom(keyTemplate.value, ExtensionRegistry.EMPTY);
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParamsBuilder builder = new HmacParamsBuilder();
            // Key size is the byte length of the stored key value, so a 32-byte key gives
            // keySizeBytes 32.
            builder.keySizeBytes = proto.getKeyValue().size();
            builder.tagSizeBytes = proto.getParams().getTagSize();
            int hashId = proto.getParams().getHash();
            // Hash ids are shifted down by 2 before matching: id 5 gives i = 3 and SHA256, and id
            // 3 gives i = 1 and SHA1. Ids outside 3 to 7 throw GeneralSecurityException.
            int i = hashId - 2;
            HmacHashType hashType;
            if (i == 1) {
                hashType = HmacHashType.SHA1;
            } else if (i == 2) {
                hashType = HmacHashType.SHA384;
            } else if (i == 3) {
                hashType = HmacHashType.SHA256;
            } else if (i == 4) {
                hashType = HmacHashType.SHA512;
            } else if (i == 5) {
                hashType = HmacHashType.SHA224;
            } else {
                throw new GeneralSecurityException("Unable to parse HashType: " + HashUtils.nameOf(hashId));
            }
            builder.hashType = hashType;
            int outputPrefixType = keyTemplate.outputPrefixType;
            // Ordinals 1 to 4 select TINK, LEGACY, NO_PREFIX and CRUNCHY in that order; any other
            // ordinal throws, naming the raw prefix type.
            int prefixOrdinal = Ordinals.ordinalOf(outputPrefixType);
            HmacVariant variant;
            if (prefixOrdinal == 1) {
                variant = HmacVariant.TINK;
            } else if (prefixOrdinal == 2) {
                variant = HmacVariant.LEGACY;
            } else if (prefixOrdinal == 3) {
                variant = HmacVariant.NO_PREFIX;
            } else if (prefixOrdinal == 4) {
                variant = HmacVariant.CRUNCHY;
            } else {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + HashUtils.nameOf(outputPrefixType));
            }
            builder.variant = variant;
            HmacParams params = builder.build();
            HmacKeyBuilder keyBuilder = new HmacKeyBuilder();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = new TaggedValue(11, ByteSequence.copyFrom(proto.getKeyValue().toByteArray()));
            keyBuilder.idRequirement = keyTemplate.idRequirement;
            return keyBuilder.build();
        } catch (MalformedDataException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    /**
     * Autoboxes -1 to an Integer on each call.
     */
    @Override
    public Object getDefaultValue() {
        return -1;
    }

    /**
     * Only levels below 4 reach the check: 3 (Log.DEBUG) and 2 (Log.VERBOSE) do, while 4
     * (Log.INFO) and above skip it.
     */
    public void logIfLoggable(int i)
    {
        if(4 > i)
        {
            Log.isLoggable("FirebaseCrashlytics", i);
        }
    }

    /**
     * Returns a new JsonConfig around jsonObject on every call.
     */
    @Override
    public Object fromJson(JSONObject jsonObject) {
        return new JsonConfig(jsonObject);
    }

    /**
     * Loads the MIDI extractor by name at runtime, so the class need not be present at compile
     * time. ClassNotFoundException means it is absent, asSubclass throws ClassCastException if it
     * is not a TrackExtractor, and NoSuchMethodException means it lacks a public no-argument
     * constructor.
     */
    @Override
    public Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(TrackExtractor.class).getConstructor(new Class[0]);
    }
}
