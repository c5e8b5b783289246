// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import p14m.R360;

public class MediaType {
    public static R360 parse(String string) {
        return null;
    }
}
