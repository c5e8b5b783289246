package analytics.event;

import android.os.Build;

import gi.g_2;

import hi.t_2;

import app.http.DesHelper;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import app.prefs.PrefDelegate;

import qi.i_2;
import qi.n_2;
import qi.r_2;
import qi.w_2;

import ui.h_2;

import app.util.AppUtils;

public final class DeviceInfoReporter {
    public static final Companion Companion;
    public static final DeviceInfoReporter INSTANCE;
    public static final h_2<Object>[] delegatedProperties;
    public String appId;
    public final PrefDelegate advertisingId;
    public String appVersion;
    public final PrefDelegate deviceGuid;
    public String encryptionKey;
    public final PrefDelegate installId;
    public int launchCount;
    public String referrer;
    public final PrefDelegate sessionId;
    public String channelName;

    static {
        h_2[] properties = new h_2[8];
        n_2 propertyRef = new n_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        w_2.a.getClass();
        properties[0] = propertyRef;
        properties[1] = new n_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[2] = new n_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[3] = new n_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[4] = new r_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[5] = new r_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[6] = new r_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        properties[7] = new r_2(DeviceInfoReporter.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        delegatedProperties = properties;
        Companion = new Companion();
        INSTANCE = SingletonHolder.instance;
    }

    public DeviceInfoReporter() {
        sessionId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        advertisingId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        installId = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        deviceGuid = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
    }

    // Collects the device fields into JSON, filling blank stored ids from fallback preferences, and encrypts it
    public final String buildEncryptedPayload() {
        g_2[] pairs = new g_2[15];
        
        String appIdKey = AppUtils.decodeBase64Utf8("");
        String appIdValue = this.appId;
        if (appIdValue == null) {
            i_2.l(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        pairs[0] = new g_2<>(appIdKey, appIdValue);
        
        String advertisingIdKey = AppUtils.decodeBase64Utf8("");
        if (wi.h_2.j(getAdvertisingId())) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            h_2<Object> fallbackProperty = delegatedProperties[4];
            String fallback = (String) prefBlank.get();
            PrefDelegate advertisingIdStore = advertisingId;
            h_2<Object> storeProperty = delegatedProperties[1];
            advertisingIdStore.put(fallback);
        }
        pairs[1] = new g_2<>(advertisingIdKey, getAdvertisingId());
        
        String channelKey = AppUtils.decodeBase64Utf8("");
        String channel = this.channelName;
        if (channel == null) {
            i_2.l(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        pairs[2] = new g_2<>(channelKey, channel);
        
        pairs[3] = new g_2<>(AppUtils.decodeBase64Utf8(""), Build.BRAND);
        pairs[4] = new g_2<>(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));
        pairs[5] = new g_2<>(AppUtils.decodeBase64Utf8(""), Build.VERSION.RELEASE);
        String locale = Locale.getDefault().toString();
       
        pairs[6] = new g_2<>(AppUtils.decodeBase64Utf8(""), locale);
        
        pairs[7] = new g_2<>(AppUtils.decodeBase64Utf8(""), Build.MODEL);
        pairs[8] = new g_2<>(AppUtils.decodeBase64Utf8(""), String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        String guidKey = AppUtils.decodeBase64Utf8("");
        String guid = (String) deviceGuid.get();
        
        if (wi.h_2.j(guid)) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            h_2<Object> fallbackProperty = delegatedProperties[5];
            String fallback = (String) prefBlank.get();
            PrefDelegate guidStore = deviceGuid;
            h_2<Object> storeProperty = delegatedProperties[3];
            guidStore.put(fallback);
        }
        PrefDelegate guidStore = deviceGuid;
        h_2<Object> guidProperty = delegatedProperties[3];
        String guidValue = (String) guidStore.get();
       
        pairs[9] = new g_2<>(guidKey, guidValue);
        
       
        pairs[10] = new g_2<>(AppUtils.decodeBase64Utf8(""), this.referrer);
        
        String installIdKey = AppUtils.decodeBase64Utf8("");
        
        if (wi.h_2.j((String) installId.get())) {
            PrefDelegate prefBlank = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
            h_2<Object> fallbackProperty = delegatedProperties[6];
            String fallback = (String) prefBlank.get();
            PrefDelegate installStore = installId;
            h_2<Object> storeProperty = delegatedProperties[2];
            installStore.put(fallback);
        }
        PrefDelegate installStore = installId;
        h_2<Object> installProperty = delegatedProperties[2];
        String installIdValue = (String) installStore.get();
        
        pairs[11] = new g_2<>(installIdKey, installIdValue);
        
        String sessionKey = AppUtils.decodeBase64Utf8("");
        h_2<Object> sessionProperty = delegatedProperties[0];
        pairs[12] = new g_2<>(sessionKey, (String) sessionId.get());
        String launchCountKey = AppUtils.decodeBase64Utf8("");
        String launchCountValue = String.valueOf(launchCount);
        
        pairs[13] = new g_2<>(launchCountKey, launchCountValue);
        String versionKey = AppUtils.decodeBase64Utf8("");
        String str = appVersion;
        if (str == null) {
            i_2.l(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
       
        pairs[14] = new g_2<>(versionKey, str);
        Map map = t_2.z(pairs);
        DesHelper desHelper = DesHelper.INSTANCE;
        String jSONObject = new JSONObject(map).toString();
        String key = encryptionKey;
        if (key == null) {
            i_2.l(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        
        desHelper.getClass();
        return DesHelper.encrypt(jSONObject, key);
    }

    public final String getAdvertisingId() {
        PrefDelegate store = advertisingId;
        h_2<Object> property = delegatedProperties[1];
        return (String) store.get();
    }

    
    public static final class Companion {
    }
    
    public static final class SingletonHolder {
        
        public static final DeviceInfoReporter instance = new DeviceInfoReporter();
    }


}
