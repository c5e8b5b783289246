// Stand-in for com.anythink.core.common.model.AdSourceDetail (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdSourceDetail {
    public Object adType;
    public Object appInfo;
    public String category;
    public Object code;
    public Object detail;
    public Object extra;
    public Object extra1;
    public Object extra10;
    public Object extra2;
    public Object extra3;
    public String extra4;
    public Object extra5;
    public Object extra6;
    public Object extra7;
    public Object extra8;
    public Object extra9;
    public Object extraCount;
    public String extraJson;
    public String placementId;
    public String placementName;
    public String requestId;
    public Object scene;
    public String sceneId;
    public Object sourceCount;
    public String sourceKey;
    public Object timestamp;
    public String unitId;
    public Object value;

    public AdSourceDetail(String s, String s2) {
    }

    public static AdSourceDetail parse(String s) {
        return null;
    }
}
