// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

import java.util.Map;
import p14m.R1055;

public class Response {
    public int getCode() {
        return 0;
    }

    public R1055 getRequestInfo() {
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
