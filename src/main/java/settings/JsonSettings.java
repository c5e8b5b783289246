package settings;

import app.crash.PrefEntry;
import app.util.AppUtils;

import java.util.Iterator;

import org.json.JSONObject;

import qi.l_2;
import qi.r_2;
import qi.w_2;

import ui.h_2;

public final class JsonSettings {

    public static final JsonSettings INSTANCE;

    public final void applyJson(final String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                final String it = keys.next();
                final String value = json.getString(it);
                // blank values are skipped
                if ((value == null || wi.h_2.j(value)) ? true : false) {
                    continue;
                }
                final PrefEntry<Object> entry = new PrefEntry<Object>("", it);
                final h_2<Object> property = properties[0];
                entry.write(value);
            }
            this.rawJson = jsonData;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public String rawJson = "";
    public String extraData = "";

    public static final class InstanceHolder {
        public static final JsonSettings INSTANCE = new JsonSettings();
    }

    public static final h_2<Object>[] properties;

    static {
        h_2<Object>[] propArray = new h_2[2];
        l_2 firstProperty = new l_2(JsonSettings.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        w_2.a.getClass();
        propArray[0] = firstProperty;
        r_2 secondProperty = new r_2(JsonSettings.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        propArray[1] = secondProperty;
        properties = propArray;
        EMPTY_HOLDER = new EmptyMarker();
        INSTANCE = InstanceHolder.INSTANCE;
    }

    public static final class EmptyMarker {
    }

    public static final EmptyMarker EMPTY_HOLDER;
}
