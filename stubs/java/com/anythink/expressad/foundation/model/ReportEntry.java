// Stand-in for com.anythink.expressad.foundation.model.ReportEntry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.model;

import java.util.ArrayList;

public class ReportEntry {
    public void fillDefaults() {
    }

    public void setCacheKey(String s) {
    }

    public void setCampaignId(String s) {
    }

    public void setContentType(String s) {
    }

    public void setDetail(int i) {
    }

    public void setDetail(String s) {
    }

    public void setDuration(String s) {
    }

    public void setEncodedUrl(String s) {
    }

    public void setFormatType(int i) {
    }

    public void setLocation(String s) {
    }

    public void setPriority(int i) {
    }

    public void setRenderType(int i) {
    }

    public void setTimeSpan(String s) {
    }

    public void setUnitId(String s) {
    }

    public static String toJsonArray(ArrayList<ReportEntry> arrayList) {
        return null;
    }
}
