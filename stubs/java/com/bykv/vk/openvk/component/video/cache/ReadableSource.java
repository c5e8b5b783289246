// Stand-in for Pangle SDK internal interface ReadableSource (video cache): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.cache;

import java.io.IOException;

public interface ReadableSource {
    int read(long l, byte[] bytes, int i, int i2) throws IOException;

    void close();

    long getLength() throws IOException;
}
