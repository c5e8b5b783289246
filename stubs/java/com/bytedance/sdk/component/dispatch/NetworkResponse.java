// Stand-in for Pangle SDK internal class NetworkResponse (dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.dispatch;

import p14m.F1004;

public class NetworkResponse {
    public boolean ignored;

    public F1004 sendCount;

    public int statusCode;

    public boolean success;
}
