// Stand-in for Pangle SDK internal class Headers (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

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
