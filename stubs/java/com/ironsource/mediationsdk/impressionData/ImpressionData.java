// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionData (ironSource SDK internal).
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {

    /**
     * Reads nothing from the JSON here, unlike the SDK, which fills the impression fields from it.
     */
    public ImpressionData(JSONObject jSONObject) {
    }

    public ImpressionData(ImpressionData impressionData) {
    }

    public void replaceMacroForPlacementWithValue(String s, String s2) {
    }
}
