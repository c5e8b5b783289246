// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

public class Headers {
    public int size() {
        return 0;
    }

    public String name(int i) {
        return null;
    }

    public String value(int i) {
        return null;
    }
}
