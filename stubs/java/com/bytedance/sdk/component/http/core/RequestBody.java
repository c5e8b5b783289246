// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import p14m.R360;

public class RequestBody {
    public static RequestBody create(R360 r360, String string) {
        return null;
    }
}
