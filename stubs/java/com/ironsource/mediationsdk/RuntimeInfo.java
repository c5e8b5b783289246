// Stand-in for com.ironsource.mediationsdk.RuntimeInfo (ironSource SDK internal).
package com.ironsource.mediationsdk;

import java.util.ArrayList;
import org.json.JSONObject;

public class RuntimeInfo {

    public JSONObject getData(ArrayList<String> arrayList) {
        return new JSONObject();
    }

    public static JSONObject collect(String[] strings) {
        return new JSONObject();
    }
}
