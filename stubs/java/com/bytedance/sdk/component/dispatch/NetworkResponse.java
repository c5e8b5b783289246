// Stand-in for Pangle SDK internal class NetworkResponse (dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.dispatch;

public class NetworkResponse {
    public boolean ignored;

    public int sendCount;

    public int statusCode;

    public boolean success;
}
