/*
 * Tracking Offset that becomes active once a given percentage is reached and it is not disabled.
 * compareTo orders offsets by ascending percent so lists can be sorted, and toJson writes the
 * value together with its percent.
 */
package com.bytedance.sdk.openadsdk.core.offset;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PercentOffset extends Offset implements Comparable {

    private float percent; //百分比

    private PercentOffset(float percent, String content, Type2 type, Boolean status) {

        super(content, type, status);
        this.percent = percent;
    }

    @Override
    public void reset() {
        super.reset();
    }

    public int compareOffset(PercentOffset offset) {

        // A null argument sorts first, because this offset always compares greater than null.
        if (offset == null || percent > offset.percent) {
            return 1;
        } else if (percent < offset.percent) {
            return -1;
        } else {
            return 0;
        }
    }

    public boolean isActiveAt(float percent) {

        // The check is inclusive: an offset at 25 is active at 25 and at 40, but not at 24.9.
        boolean active = this.percent <= percent;
        return active && !isDisabled();
    }

    @Override
    public int compareTo(Object o) {
        return compareOffset((PercentOffset) o);
    }

    public JSONObject toJson() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put(AppUtils.decodeBase64Utf8(""), getValue());
        jsonObject.put(AppUtils.decodeBase64Utf8(""), percent);
        return jsonObject;
    }

    public static class Builder {
        private float percent;
        private String url;
        /**
         * No setters exist, so build always passes DEFAULT and false.
         */
        private Type2 type = Type2.DEFAULT;
        private boolean enabled = false;

        public Builder(String url, float percent) {
            this.url = url;
            this.percent = percent;
        }

        public PercentOffset build() {
            return new PercentOffset(percent, url, type, enabled);
        }
    }
}
