// Stand-in for com.anythink.core.common.model.OfferInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class OfferInfo {
    public OfferInfo() {
    }

    public OfferInfo(int requestType, String requestInfo) {
    }

    public Object getAdType() {
        return null;
    }

    public Object getDetail() {
        return null;
    }

    public Offer getEventCode() {
        return null;
    }

    public Object getExtra() {
        return null;
    }

    public Object getFlag() {
        return null;
    }

    public int getPriority() {
        return 0;
    }

    public String getRequestId() {
        return null;
    }

    public Object getResult() {
        return null;
    }

    public Object getScene() {
        return null;
    }

    public int getSourceCount() {
        return 0;
    }

    public String getTag() {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public void setAdSourceId(String s) {
    }

    public void setErrorCode(String s) {
    }

    public void setErrorMsg(String s) {
    }

    public void setExtraData(String s) {
    }

    public void setNetworkFirmId(String s) {
    }

    public void setRequestId(String s) {
    }

    public void setScene(String s) {
    }

    public void setSessionId(String s) {
    }

    public void setSourceType(int i) {
    }

    public void setUnitId(String s) {
    }
}
