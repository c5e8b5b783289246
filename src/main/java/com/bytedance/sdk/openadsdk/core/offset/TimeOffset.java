/*
 * Tracking Offset tied to a millisecond position. parseTime turns three-part time text into
 * milliseconds, and compareTo sorts by ascending offsetMillis with null first. isActiveAt reports
 * whether the position has been reached and the offset is not disabled.
 */
package com.bytedance.sdk.openadsdk.core.offset;

import android.text.TextUtils;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeOffset extends Offset implements Comparable {

    public long offsetMillis; //单位毫秒

    public TimeOffset(long offsetMillis, String url, Type2 type, Boolean status) {
        super(url, type, status);
        this.offsetMillis = offsetMillis;
    }

    public int compareOffset(TimeOffset offset2) {
        if (offset2 == null || offsetMillis > offset2.offsetMillis) {
            return 1;
        } else if (offsetMillis < offset2.offsetMillis) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Returns Integer.MIN_VALUE for empty text, for a part count other than three, or for any
     * unparsable part.
     */
    public static int parseTime(final String offsetText) {
        if (TextUtils.isEmpty(offsetText)) {
            return Integer.MIN_VALUE;
        }
        String[] items = offsetText.split(AppUtils.decodeBase64Utf8(""));
        if (items.length != 3) {
            return Integer.MIN_VALUE;
        }
        float millis;
        float seconds;
        try {
            // The parts are hours, minutes and fractional seconds: parts 1, 2 and 3.5 give 3600000
            // + 120000 + 3500 = 3723500.
            millis = Integer.parseInt(items[0]) * 60 * 60 * 1000
                    + Integer.parseInt(items[1]) * 60 * 1000;
            seconds = Float.parseFloat(items[2]);
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
        // The int cast truncates any fractional millisecond, so 0.0005 seconds becomes 0.5 and
        // then 0.
        return (int) (seconds * 1000 + millis);
    }

    public boolean isActiveAt(long seconds) {
        // Compares offsetMillis directly with the argument, so the caller must pass the same unit;
        // an offset of 3000 is active from 3000 on.
        boolean active = offsetMillis <= seconds;
        return active && !isDisabled();
    }

    @Override
    public int compareTo(Object o) {
        return compareOffset((TimeOffset) o);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject modelTrack = new JSONObject();
        modelTrack.put(AppUtils.decodeBase64Utf8(""), getValue());
        modelTrack.put(AppUtils.decodeBase64Utf8(""), offsetMillis);
        return modelTrack;
    }

    public static class Builder {

        private long timeMillis;
        private String value;
        private Type2 type = Type2.DEFAULT;
        /**
         * No setters exist, so build always uses DEFAULT and false.
         */
        private boolean enabled = false;

        public Builder(String value, long timeMillis) {

            this.value = value;
            this.timeMillis = timeMillis;
        }

        public TimeOffset build() {

            return new TimeOffset(timeMillis, value, type, enabled);
        }
    }
}
