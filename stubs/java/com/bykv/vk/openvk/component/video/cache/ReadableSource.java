// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.cache;

import java.io.IOException;

public interface ReadableSource {
    int read(long l, byte[] bytes, int i, int i2) throws IOException;

    void close();

    long getLength() throws IOException;
}
