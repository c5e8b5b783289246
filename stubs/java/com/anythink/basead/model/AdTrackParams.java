// Stand-in for com.anythink.basead.model.AdTrackParams (AnyThink/TopOn SDK, internal).
package com.anythink.basead.model;

public class AdTrackParams {
    public boolean fallbackEnabled;
    public StatusInfo statusInfo;
    public Object templateValue;

    public AdTrackParams(String s, String s2) {
    }
}
