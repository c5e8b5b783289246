/*
 * Keeps four boolean view-state flags in a map and exposes them as JSON.
 */
package com.ironsource.sdk.webview;

import android.view.View;

import app.util.AppUtils;

import org.json.JSONObject;

public final class StateHolder {
    public StateMap stateMap;
    public int flagB = View.INVISIBLE;
    public int flagC = View.INVISIBLE;

    public StateHolder() {
        // Field initializers run before this block, so flagB and flagC are still View.INVISIBLE
        // and all four entries start false. Later changes to those fields do not update the map.
        stateMap = new StateMap(){{
            put(AppUtils.decodeBase64Utf8(""), flagB == View.VISIBLE);
            put(AppUtils.decodeBase64Utf8(""), flagC == View.VISIBLE);
            put(AppUtils.decodeBase64Utf8(""), false);
            put(AppUtils.decodeBase64Utf8(""), false);
        }};
    }

    public final JSONObject toJson() {
        // A new object is built on each call from the map's current entries.
        JSONObject state = new JSONObject(stateMap);
        return state;
    }
}
