// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionDataListener (ironSource SDK internal).
package com.ironsource.mediationsdk.impressionData;

public class ImpressionDataListener {

    public void onImpressionSuccess(ImpressionData impressionData) {
    }
}
