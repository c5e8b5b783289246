// Stand-in for com.anythink.core.api.AdError (AnyThink/TopOn public API): the error a failed load reports.
package com.anythink.core.api;

public class AdError {
    // what every load answers here: no ad to fill the request
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // the ad network's own code and message, and the whole error as one line; SDK code reads them
    public String getPlatformCode() {
        // Always empty in this stub, while the real AdError carries the ad network's own code and
        // message.
        return "";
    }

    public String getPlatformMSG() {
        return "";
    }

    public String printStackTrace() {
        return code + " " + desc;
    }
}
