// Stand-in for com.anythink.expressad.foundation.model.TrackingRecord (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.model;

public class TrackingRecord {
    public static int DEFAULT_FLAG;
    public static int NONE_FLAG;

    public TrackingRecord(String s, Object o, Object o2, Object o3, String s2, int i) {
    }

    public TrackingRecord(String s, Object o, Object o2, Object o3, String s2, int i, int i2, String s3) {
    }

    public void setProgress(int i) {
    }

    public TrackingRecord(String s, Object o, Object o2, Object o3, String s2, String requestId, int i2, String s3) {
    }

    public void setProgress() {
    }
}
