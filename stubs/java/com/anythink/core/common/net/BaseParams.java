// Stand-in for com.anythink.core.common.net.BaseParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.net;

import java.util.Map;
import org.json.JSONObject;

public class BaseParams {
    public static void appendParams(JSONObject jsonObject) {
    }

    public static JSONObject buildCommonParams(int i) {
        return new JSONObject();
    }

    public static JSONObject buildExtraParams() {
        return new JSONObject();
    }

    public static JSONObject fetchParams(String s) {
        return new JSONObject();
    }

    public static JSONObject getParams() {
        return new JSONObject();
    }

    public static JSONObject getParams(int i) {
        return new JSONObject();
    }

    public static JSONObject getPlacementParams(String s) {
        return new JSONObject();
    }

    public static JSONObject getUnitParams(String s) {
        return new JSONObject();
    }

    public static JSONObject toJson(Map<String, Object> map) {
        return new JSONObject();
    }
}
