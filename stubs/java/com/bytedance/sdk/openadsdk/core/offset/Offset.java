// Stand-in for Pangle SDK internal class Offset (core offset): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.offset;

import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.List;
import org.json.JSONArray;
import p14m.F935;
import p14m.R1341;
import p14m.R1772;
import p14m.R1843;
import p14m.R1844;
import p14m.R1845;
import p14m.R513;
import p14m.R940;

public class Offset {
    public Offset(String string, Type2 type2, Boolean booleanValue) {
    }

    public static Object toJsonArray(List<Offset> list) {
        return null;
    }

    public static R513 trackClick(List<Offset> list, Object obj, long l, String string) {
        return null;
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

    public static R940 track(List<Offset> list, Object obj) {
        return null;
    }

    public static R1341 applyOffsets(List<Offset> list, F935 f935, long l, Object obj) {
        return null;
    }

    public static R1772 dispatch(List<Offset> list, ReportParamSource reportParamSource, long l, Object obj, Offset.Params params) {
        return null;
    }

    public static R1844 trackShow(List<Offset> list, Object obj, long l, String string, Offset.TrackContext trackContext) {
        return null;
    }

    public static R1845 record(List<String> list, Offset.OffsetEntry offsetEntry) {
        return null;
    }

    public static Object report(Object obj, Offset.Info info) {
        return null;
    }

    public static Object fillParams(List<R1843> list, Object obj, long l, Object obj2) {
        return null;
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
            return null;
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
