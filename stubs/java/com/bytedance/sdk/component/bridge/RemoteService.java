// Stand-in for Pangle SDK internal class RemoteService (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class RemoteService {
    public void report(Object obj, Object obj2, int i) {
    }

    public void report(String string, String string2) {
    }
}
