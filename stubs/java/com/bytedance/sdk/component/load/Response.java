// Stand-in for Pangle SDK internal class Response (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

import java.util.Map;

public class Response {
    public int getCode() {
        return 0;
    }

    public Object getRequestInfo() {
        return null;
    }

    public byte[] getBody() {
        return null;
    }

    public String getMessage() {
        return null;
    }

    public Map<String,String> getHeaders() {
        return null;
    }
}
