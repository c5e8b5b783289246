/*
 * Builds an encrypted JSON snapshot of app and device attributes that serves as a request token.
 * One shared instance holds plain fields that callers must set first, plus four preference-backed
 * ids. buildEncryptedPayload reads them and fills a blank advertising, device-guid or install id
 * from a second preference entry. It then adds build, locale, clock and time-zone values,
 * serialises the fifteen entries to JSON and encrypts the text with DesHelper under encryptionKey.
 * tokenSource wraps that call, so each get yields a new payload with a fresh timestamp.
 */
package analytics.event;

import android.os.Build;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.http.DesHelper;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import app.prefs.PrefDelegate;

import kotlin.jvm.internal.Intrinsics;
import runtime.PropertyRef;
import runtime.MutablePropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

import app.util.AppUtils;

public final class DeviceInfoReporter {
    public static final Companion Companion;
    public static final DeviceInfoReporter INSTANCE;
    /**
     * Eight property references built in the static block. Indices 0 to 3 accompany the session,
     * advertising, install and device-guid stores, and 4 to 6 accompany the fallback reads for the
     * advertising id, guid and install id.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Required: buildEncryptedPayload throws UninitializedPropertyAccessException while this,
     * appVersion, channelName or encryptionKey is still null.
     */
    public String appId;
    public final PrefDelegate advertisingId;
    public String appVersion;
    public final PrefDelegate deviceGuid;
    public String encryptionKey;
    public final PrefDelegate installId;
    /**
     * Sent as its decimal text; stays 0 unless a caller sets it.
     */
    public int launchCount;
    /**
     * Written into the payload as-is, with no null check, unlike the other plain fields.
     */
    public String referrer;
    public final PrefDelegate sessionId;
    public String channelName;
    public int versionCode;
    public String screenSize;
    // The encrypted device info that the app's own endpoints take as token.
    public static final java.util.function.Supplier<String> tokenSource = () -> DeviceInfoReporter.INSTANCE.buildEncryptedPayload();

    static {
        // One slot per delegated property; the methods below index these slots by fixed position.
        KProperty[] properties = new KProperty[8];
        PropertyRef propertyRef = new PropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        Reflection.factory.getClass();
        properties[0] = propertyRef;
        properties[1] = new PropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[2] = new PropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[3] = new PropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[4] = new MutablePropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[5] = new MutablePropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[6] = new MutablePropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[7] = new MutablePropertyRef(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        delegatedProperties = properties;
        Companion = new Companion();
        // INSTANCE is taken last from SingletonHolder, after the reference array and Companion
        // exist.
        INSTANCE = SingletonHolder.instance;
    }

    /**
     * Each id store uses an empty-string default, so a never-written id reads as blank. For all
     * but the session id, that blank triggers the fallback in buildEncryptedPayload.
     */
    public DeviceInfoReporter() {
        sessionId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        advertisingId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        installId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        deviceGuid = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
    }

    // Collects the device fields into JSON, filling blank stored ids from fallback preferences, and encrypts it
    public final String buildEncryptedPayload() {
        // Fifteen slots, one per JSON entry; when mapOf turns them into a map, a repeated key
        // would keep only its last pair.
        Pair[] pairs = new Pair[15];
        
        String appIdKey = AppUtils.decodeBase64Utf8("");
        String appIdValue = this.appId;
        // A missing appId aborts before any encryption; the throw null after it is never reached
        // because the intrinsic call always throws.
        if (appIdValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        pairs[0] = new Pair<>(appIdKey, appIdValue);
        
        String advertisingIdKey = AppUtils.decodeBase64Utf8("");
        // If the stored advertising id is blank, the value under a second preference key is first
        // copied into the store. Pair 1 then rereads the store, so it carries the fallback, or
        // stays blank when the fallback is blank too.
        if (text.StringUtils.isBlank(getAdvertisingId())) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            KProperty<Object> fallbackProperty = delegatedProperties[4];
            String fallback = (String) prefBlank.get();
            PrefDelegate advertisingIdStore = advertisingId;
            KProperty<Object> storeProperty = delegatedProperties[1];
            advertisingIdStore.put(fallback);
        }
        pairs[1] = new Pair<>(advertisingIdKey, getAdvertisingId());
        
        String channelKey = AppUtils.decodeBase64Utf8("");
        String channel = this.channelName;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        pairs[2] = new Pair<>(channelKey, channel);
        
        pairs[3] = new Pair<>(AppUtils.decodeBase64Utf8(""), Build.BRAND);
        // Wall-clock milliseconds at build time, so two payloads built from the same state still
        // differ.
        pairs[4] = new Pair<>(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));
        pairs[5] = new Pair<>(AppUtils.decodeBase64Utf8(""), Build.VERSION.RELEASE);
        String locale = Locale.getDefault().toString();
       
        pairs[6] = new Pair<>(AppUtils.decodeBase64Utf8(""), locale);
        
        pairs[7] = new Pair<>(AppUtils.decodeBase64Utf8(""), Build.MODEL);
        // Zone offset from UTC in milliseconds at this instant, daylight saving included; a zone
        // at UTC+2 gives "7200000" and UTC-5 gives "-18000000".
        pairs[8] = new Pair<>(AppUtils.decodeBase64Utf8(""), String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        String guidKey = AppUtils.decodeBase64Utf8("");
        // This first read only decides whether the fallback is needed; the value sent is read
        // again below, after any fill.
        String guid = (String) deviceGuid.get();
        
        if (text.StringUtils.isBlank(guid)) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            KProperty<Object> fallbackProperty = delegatedProperties[5];
            String fallback = (String) prefBlank.get();
            PrefDelegate guidStore = deviceGuid;
            KProperty<Object> storeProperty = delegatedProperties[3];
            guidStore.put(fallback);
        }
        PrefDelegate guidStore = deviceGuid;
        KProperty<Object> guidProperty = delegatedProperties[3];
        String guidValue = (String) guidStore.get();
       
        pairs[9] = new Pair<>(guidKey, guidValue);
        
       
        pairs[10] = new Pair<>(AppUtils.decodeBase64Utf8(""), this.referrer);
        
        String installIdKey = AppUtils.decodeBase64Utf8("");
        
        // Same fill-then-reread pattern as the advertising id and guid, using the third fallback
        // key.
        if (text.StringUtils.isBlank((String) installId.get())) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            KProperty<Object> fallbackProperty = delegatedProperties[6];
            String fallback = (String) prefBlank.get();
            PrefDelegate installStore = installId;
            KProperty<Object> storeProperty = delegatedProperties[2];
            installStore.put(fallback);
        }
        PrefDelegate installStore = installId;
        KProperty<Object> installProperty = delegatedProperties[2];
        String installIdValue = (String) installStore.get();
        
        pairs[11] = new Pair<>(installIdKey, installIdValue);
        
        String sessionKey = AppUtils.decodeBase64Utf8("");
        KProperty<Object> sessionProperty = delegatedProperties[0];
        // The session id has no fallback; a blank stored value is sent blank.
        pairs[12] = new Pair<>(sessionKey, (String) sessionId.get());
        String launchCountKey = AppUtils.decodeBase64Utf8("");
        String launchCountValue = String.valueOf(launchCount);
        
        pairs[13] = new Pair<>(launchCountKey, launchCountValue);
        String versionKey = AppUtils.decodeBase64Utf8("");
        String str = appVersion;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
       
        pairs[14] = new Pair<>(versionKey, str);
        Map map = MapsKt.mapOf(pairs);
        DesHelper desHelper = DesHelper.INSTANCE;
        // The map becomes one JSON object whose values are all strings, the launch count and clock
        // values having been turned to text above.
        String jSONObject = new JSONObject(map).toString();
        String key = encryptionKey;
        // encryptionKey is checked only after the whole payload has been assembled and serialised,
        // so a missing key wastes that work and then throws.
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        
        desHelper.getClass();
        // Returns DesHelper's ciphertext of the JSON text; each call rebuilds everything, so
        // nothing is cached between calls.
        return DesHelper.encrypt(jSONObject, key);
    }

    /**
     * Returns the current stored advertising id; the reference at index 1 is fetched alongside,
     * but the value comes from store.get().
     */
    public final String getAdvertisingId() {
        PrefDelegate store = advertisingId;
        KProperty<Object> property = delegatedProperties[1];
        return (String) store.get();
    }

    
    public static final class Companion {
    }
    
    /**
     * Holds the single reporter, built during DeviceInfoReporter's own class initialisation when
     * the static block reads it.
     */
    public static final class SingletonHolder {
        
        public static final DeviceInfoReporter instance = new DeviceInfoReporter();
    }


}
