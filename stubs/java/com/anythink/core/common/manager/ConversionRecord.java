// Stand-in for com.anythink.core.common.manager.ConversionRecord (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class ConversionRecord {
    public Object conversionId;
    public Object offerId;
    public Object placementId;

    public Object getContent() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void setContent(String s) {
    }

    public void setKey(String s) {
    }

    public void setValue(String s) {
    }
}
