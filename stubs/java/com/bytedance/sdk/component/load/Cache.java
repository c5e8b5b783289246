// Stand-in for Pangle SDK internal class Cache (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

public class Cache {
    public byte[] get(String string) {
        return null;
    }

    public void put(String string, byte[] bytes) {
    }
}
