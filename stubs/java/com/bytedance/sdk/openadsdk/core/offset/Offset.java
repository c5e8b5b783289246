// Stand-in for Pangle SDK internal class Offset (core offset): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.offset;

import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.List;
import org.json.JSONArray;

public class Offset {
    public Offset(String string, Type2 type2, Boolean booleanValue) {
    }

    public static Object toJsonArray(List<Offset> list) {
        return null;
    }

    public static void trackClick(List<Offset> list, Object obj, long l, String string) {
    }

    public static Object listToJson(List<Offset> list) {
        return null;
    }

    public static List<Offset> parseOffsets(JSONArray jSONArray) {
        return null;
    }

    public static List<Offset> parseOffsets(JSONArray jSONArray, boolean flag) {
        return null;
    }

    public static List<PercentOffset> parsePercentOffsets(JSONArray jSONArray) {
        return null;
    }

    public static List<TimeOffset> parseTimeOffsets(JSONArray jSONArray) {
        return null;
    }

    public void reset() {
    }

    public static void track(List<Offset> list, Object obj) {
    }

    public static void applyOffsets(List<Offset> list, Object obj, long l, Object obj2) {
    }

    public static void dispatch(List<Offset> list, ReportParamSource reportParamSource, long l, Object obj, Offset.Params params) {
    }

    public static void trackShow(List<Offset> list, Object obj, long l, String string, Offset.TrackContext trackContext) {
    }

    public static void record(List<String> list, Offset.OffsetEntry offsetEntry) {
    }

    public static Object report(Object obj, Offset.Info info) {
        return null;
    }

    public static List<Offset> fillParams(List<Offset> list, Object obj, long l, Object obj2) {
        return list;
    }

    public boolean isDisabled() {
        return false;
    }

    public Object getValue() {
        return null;
    }

    public static class Builder {
        public Builder(String string) {
        }

        public Offset build() {
            return null;
        }

        public Offset.Builder setEnabled(boolean flag) {
            return this;
        }
    }

    public static class Info {
        public Info(String string, AdModel adModel) {
        }
    }

    public static class OffsetEntry {
        public OffsetEntry(String string, AdModel adModel) {
        }
    }

    public static class Params {
        public Params(String string, AdModel adModel) {
        }

        public Params(String string, AdModel adModel, float f) {
        }
    }

    public static class TrackContext {
        public TrackContext(String string, AdModel adModel) {
        }
    }
}
