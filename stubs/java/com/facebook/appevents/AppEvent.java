// Stand-in for com.facebook.appevents.AppEvent (R8 names kept for members with no public name: s = JSON, t = implicit, v = name, w = checksum; a_2.a = checksum of the JSON text).
package com.facebook.appevents;

import java.security.MessageDigest;
import org.json.JSONObject;

public final class AppEvent implements java.io.Serializable {
    public final JSONObject s;
    public final boolean t;
    public final String v;
    public final String w;

    /**
     * This takes the JSON as given, where the SDK's AppEvent builds it from the event name and
     * parameters and validates them.
     */
    public AppEvent(JSONObject json, boolean isImplicit, String name) {
        this.s = json;
        this.t = isImplicit;
        this.v = name;
        this.w = a_2.a(json.toString());
    }

    @Override
    public String toString() {
        return s.toString();
    }

    public static final class a_2 {
        public static String a(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            } catch (Exception e) {
                return "0";
            }
        }
    }
}
