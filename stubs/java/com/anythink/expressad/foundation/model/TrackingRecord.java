// Stand-in for com.anythink.expressad.foundation.model.TrackingRecord (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.model;

public class TrackingRecord {
    public static Object DEFAULT_FLAG;
    public static Object NONE_FLAG;

    public TrackingRecord(String s, Object o, Object o2, Object o3, String s2, int i) {
    }

    public TrackingRecord(String s, Object o, Object o2, Object o3, String s2, int i, int i2, String s3) {
    }

    public void setProgress() {
    }
}
