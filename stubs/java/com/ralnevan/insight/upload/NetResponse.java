// Stand-in for com.ralnevan.insight.upload.NetResponse (crash SDK internal): the answer to an upload.
package com.ralnevan.insight.upload;

public class NetResponse {
    public static final NetResponse NOT_SENT = new NetResponse(false);

    private final boolean success;

    public NetResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
