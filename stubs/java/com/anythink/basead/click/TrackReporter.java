// Stand-in for com.anythink.basead.click.TrackReporter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click;

import com.anythink.basead.model.AdTrackParams;

public class TrackReporter {
    public static String buildTrackUrl(String s, AdTrackParams adTrackParams, long l) {
        return null;
    }
}
