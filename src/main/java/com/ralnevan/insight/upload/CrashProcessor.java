/*
 * Hands a crash report once to a queue of registered processors. dispatch wraps the JSON in a
 * CrashRecord and drains the queue in order, passing the same record to each processor. It then
 * drops the queue, so later dispatches return at once. CrashRecord exposes typed fields from the
 * report, and reads LAUNCH reports from the first element of an array inside them.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.CrashType;

import app.util.AppUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashProcessor {

    /**
     * Set to null after the first dispatch that finds it non-empty.
     */
    private static ConcurrentLinkedQueue<CrashProcessor> pending = new ConcurrentLinkedQueue<>();

    public static class CrashRecord {

        private CrashType type;

        private JSONObject data;

        private JSONObject extra;

        public String getStringValue() {
            return data.optString(AppUtils.decodeBase64Utf8(""), null);
        }

        public long getLongValue() {
            return data.optLong(AppUtils.decodeBase64Utf8(""), -1);
        }

        public String getProcessName() {
            // Each crash type reads the process name from its own key; any other type gives null.
            switch (type) {
                case JAVA:
                    return data.optString(AppUtils.decodeBase64Utf8(""), null);
                case NATIVE:
                    return data.optString(AppUtils.decodeBase64Utf8(""), null);
                case LAUNCH:
                    return data.optString(AppUtils.decodeBase64Utf8(""), null);
            }
            return null;
        }

        public CrashRecord(JSONObject data, CrashType type) {
            this.type = type;
            if (type == CrashType.LAUNCH) {
                // For LAUNCH the fields come from the first object of a nested array, while extra
                // is read from the outer object for every type.
                this.data = ((JSONArray) data.opt(AppUtils.decodeBase64Utf8(""))).optJSONObject(0);
            } else {
                this.data = data;
            }
            extra = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
        }

        // the span the record covers: from its crash time (-1 when unknown) up to now
        public long getStartTime() {
            return getLongValue();
        }

        public long getEndTime() {
            return System.currentTimeMillis();
        }

    }

    public abstract void process(CrashType type, CrashRecord record);

    // Pending processors run once for the first dispatch; the queue is dropped afterwards.
    public static void dispatch(CrashType type, JSONObject content) {
        // The null check covers calls made after the queue has been dropped.
        if (pending == null || pending.isEmpty()) {
            return;
        }
        CrashRecord record = new CrashRecord(content, type);
        while (!pending.isEmpty()) {
            CrashProcessor processor = pending.poll();
            if (processor != null) {
                processor.process(type, record);
            }
        }
        pending = null;
    }
}
