// Stand-in for com.anythink.core.common.model.AdSourceDetail (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class AdSourceDetail {
    public Object adType;
    public Object appInfo;
    public String category;
    public Offer code;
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
    public Object extraJson;
    public String placementId;
    public Object placementName;
    public String requestId;
    public Object scene;
    public Object sceneId;
    public Object sourceCount;
    public String sourceKey;
    public Object timestamp;
    public String unitId;
    public Object value;

    public AdSourceDetail(Object o, Object o2) {
    }

    public AdSourceDetail(Object o, String s) {
    }

    public AdSourceDetail(String s, String s2) {
    }

    public static AdSourceDetail parse(String s) {
        return null;
    }
}
