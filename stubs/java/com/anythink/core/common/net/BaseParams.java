// Stand-in for com.anythink.core.common.net.BaseParams (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.net;

import java.util.Map;
import org.json.JSONObject;

public class BaseParams {
    public static void appendParams(JSONObject jSONObject) {
    }

    public static JSONObject buildCommonParams(int i) {
        return null;
    }

    public static JSONObject buildExtraParams() {
        return null;
    }

    public static JSONObject fetchParams(String s) {
        return null;
    }

    public static JSONObject getParams() {
        return null;
    }

    public static JSONObject getParams(int i) {
        return null;
    }

    public static JSONObject getPlacementParams(String s) {
        return null;
    }

    public static JSONObject getUnitParams(String s) {
        return null;
    }

    public static JSONObject toJson(Map<String, Object> map) {
        return null;
    }
}
