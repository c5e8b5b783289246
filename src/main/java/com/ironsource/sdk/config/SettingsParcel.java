/*
 * Carries operation settings between Android components as a Parcelable. writeToParcel writes a
 * fixed sequence of bytes, ints and strings, with the two maps stored as JSON text, and the Parcel
 * constructor reads them back in the same order, using parseMap for the maps. CREATOR is the entry
 * point Android uses to rebuild instances. Both constructors start from reset, so any field not
 * read keeps its default. categories, sources and uniqueItems are not written to the parcel and
 * come back empty.
 */
package com.ironsource.sdk.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object holding data and details for operation settings
 */

@Deprecated
public final class SettingsParcel implements Parcelable {

    public ArrayList<String> categories;
    public ArrayList<String> sources;
    public ArrayList<String> uniqueItems;
    public int version;
    public String name;
    public String url;
    public String token;
    public String region;
    public String locale;
    public Map<String, String> metadata;
    public HashMap extraParams;
    public boolean enabled;
    public boolean debugMode;
    public boolean cacheEnabled;

    public SettingsParcel()
    {
        reset();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field. On any failure reset runs again, but reset does not touch
     * name, url or token, so values already read into those stay.
     */
    public SettingsParcel(Parcel in)
    {
        reset();
        try {
            this.enabled = in.readByte() != 0;
            this.version = in.readInt();
            this.name = in.readString();
            this.url = in.readString();
            this.token = in.readString();
            this.region = in.readString();
            this.locale = in.readString();
            // parseMap never returns null, so a missing or malformed string leaves an empty map
            // here.
            this.extraParams = parseMap(in.readString());
            this.debugMode = in.readByte() != 0;
            this.cacheEnabled = in.readByte() != 0;
            this.metadata = parseMap(in.readString());
        } catch (Throwable ignored) {
            reset();
        }
    }

    /**
     * Method for parsing a JSON string that represents a map
     *
     * @param  jsonString the json string to parse
     * @return a hashmap containing the parsed data
     */
    public static HashMap parseMap(final String jsonString) {
        HashMap hashMap = new HashMap();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<?> keys = jObject.keys();

            while( keys.hasNext() ){
                String key = (String) keys.next();
                String value = jObject.getString(key);
                hashMap.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e){
            e.printStackTrace();
        }

        return hashMap;
    }

    /**
     * Ignores null or empty values and values already present, so uniqueItems keeps
     * first-insertion order. The duplicate check is a linear indexOf over the list.
     */
    public final void addUnique(String value, boolean notifyFirstTime) {
        if (TextUtils.isEmpty(value))
            return;
        if (uniqueItems.indexOf(value) != -1)
            return;
        uniqueItems.add(value);
    }

    /**
     * Defaults: version -1, cacheEnabled true, debugMode and enabled false, empty locale and
     * region, and new empty lists and maps. name, url and token are left as they were.
     */
    public final void reset() {
        this.enabled = false;
        this.version = -1;
        this.categories = new ArrayList<>();
        this.sources = new ArrayList<>();
        this.uniqueItems = new ArrayList<>();
        new ArrayList<>();
        this.cacheEnabled = true;
        this.debugMode = false;
        this.locale = "";
        this.region = "";
        this.extraParams = new HashMap();
        this.metadata = new HashMap<>();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString()
    {
        // Any exception stops building at that point, and the text appended so far is still
        // returned.
        StringBuilder sb = new StringBuilder();
        try
        {
            sb.append(AppUtils.decodeBase64Utf8("")).append(enabled).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(version).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(categories).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(sources).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(region).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(locale).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(this.extraParams).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(this.cacheEnabled).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(this.debugMode).append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppUtils.decodeBase64Utf8("")).append(this.metadata).append(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable ignored)
        {
        }

        return sb.toString();
    }

    /**
     * The write order must match the Parcel constructor. An exception part way through stops
     * writing silently, and the reading side then fails and resets.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        try
        {
            dest.writeByte((byte) (this.enabled ? 1 : 0));
            dest.writeInt(this.version);
            dest.writeString(this.name);
            dest.writeString(this.url);
            dest.writeString(this.token);
            dest.writeString(this.region);
            dest.writeString(this.locale);
            // Maps are written as JSON text and come back through parseMap with every value as a
            // string.
            dest.writeString(new JSONObject(this.extraParams).toString());
            dest.writeByte((byte) (this.debugMode ? 1 : 0));
            dest.writeByte((byte) (this.cacheEnabled ? 1 : 0));
            dest.writeString(new JSONObject(this.metadata).toString());
        } catch (Throwable ignored)
        {
        }
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final SettingsParcel createFromParcel(Parcel in) {
            return new SettingsParcel(in);
        }

        @Override
        public final SettingsParcel[] newArray(int size) {
            return new SettingsParcel[size];
        }
    };
}
