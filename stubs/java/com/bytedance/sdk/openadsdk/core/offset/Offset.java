// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.offset;

import java.util.List;
import org.json.JSONArray;
import p14m.F935;
import p14m.R1341;
import p14m.R512;
import p14m.R513;
import p14m.R514;
import p14m.R940;

public class Offset {
    public Offset(String string, Type2 type2, Boolean booleanValue) {
    }

    public static R512 toJsonArray(List<Offset> list) {
        return null;
    }

    public static R513 trackClick(List<Offset> list, Object obj, long l, String string) {
        return null;
    }

    public static R514 listToJson(List<Offset> list) {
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
}
