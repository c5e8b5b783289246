// Stand-in for com.ralnevan.insight.upload.NetResponse (ironSource SDK internal).
package com.ralnevan.insight.upload;

public class NetResponse {
    public boolean isSuccess() {
        return false;
    }
}
