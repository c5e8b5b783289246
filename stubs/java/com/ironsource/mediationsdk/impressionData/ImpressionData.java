// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionData (ironSource SDK internal).
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    public void replaceMacroForPlacementWithValue(String s, String s2) {
    }
}
