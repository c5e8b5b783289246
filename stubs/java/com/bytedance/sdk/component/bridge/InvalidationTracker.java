// Stand-in for Pangle SDK internal class InvalidationTracker (bridge): only the members its callers use; nothing is fetched, answers are neutral.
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
