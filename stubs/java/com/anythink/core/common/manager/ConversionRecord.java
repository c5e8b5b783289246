// Stand-in for com.anythink.core.common.manager.ConversionRecord (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class ConversionRecord extends EventRecord {
    public String conversionId;
    public String offerId;
    public String placementId;

    public String getContent() {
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
