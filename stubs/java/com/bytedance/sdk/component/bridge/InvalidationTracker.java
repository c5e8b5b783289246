// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

public class InvalidationTracker {
    public static InvalidationTracker getInstance() {
        return null;
    }

    public InvalidationTracker newBuilder(String string, String string2) {
        return null;
    }

    public InvalidationTracker setField(String string, String string2) {
        return null;
    }
}
