// Stand-in for Pangle SDK internal class Buffer (host util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.host.util;

public class Buffer {
    public void writeByte(int i) {
    }

    public void writeNumber(long l) {
    }

    public String readString() {
        return null;
    }
}
