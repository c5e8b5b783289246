// Stand-in for com.anythink.basead.model.AdTrackParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class AdTrackParams {
    public boolean fallbackEnabled;
    public StatusInfo statusInfo;
    public TemplateValue templateValue;

    public AdTrackParams(String s, String s2) {
    }
}
