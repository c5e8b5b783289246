/*
 * Applies a JSON object of string settings. Each key with a non-blank value is written through a
 * PrefEntry built for that key, and after the loop the raw JSON is kept in rawJson. A parse or
 * type error stops processing and is printed, leaving rawJson unchanged, though entries written
 * before the error stay written. One shared instance is exposed through INSTANCE.
 */
package settings;

import app.crash.PrefEntry;
import app.util.AppUtils;

import java.util.Iterator;

import org.json.JSONObject;

import runtime.MutablePropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

public final class JsonSettings {

    public static final JsonSettings INSTANCE;

    public final void applyJson(final String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                final String it = keys.next();
                // getString coerces non-string values to text; a number 5, for example, is written
                // as "5".
                final String value = json.getString(it);
                // blank values are skipped
                if ((value == null || text.StringUtils.isBlank(value)) ? true : false) {
                    continue;
                }
                final PrefEntry<Object> entry = new PrefEntry<Object>("", it);
                final KProperty<Object> property = properties[0];
                entry.write(value);
            }
            // Reached only when every key was processed without an exception.
            this.rawJson = jsonData;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public String key = "";
    public String rawJson = "";
    public String extraData = "";

    public static final class InstanceHolder {
        public static final JsonSettings INSTANCE = new JsonSettings();
    }

    public static final KProperty<Object>[] properties;

    static {
        // Two mutable property references are built for this class, and applyJson reads the first
        // of them.
        KProperty<Object>[] propArray = new KProperty[2];
        MutablePropertyRef firstProperty = new MutablePropertyRef(JsonSettings.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        Reflection.factory.getClass();
        propArray[0] = firstProperty;
        MutablePropertyRef secondProperty = new MutablePropertyRef(JsonSettings.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        propArray[1] = secondProperty;
        properties = propArray;
        EMPTY_HOLDER = new EmptyMarker();
        // INSTANCE is taken from the holder last, after the property table and marker exist.
        INSTANCE = InstanceHolder.INSTANCE;
    }

    public static final class EmptyMarker {
    }

    public static final EmptyMarker EMPTY_HOLDER;
}
