// Stand-in for Pangle SDK internal class BaseCache (video cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache2;

import java.io.File;

public class BaseCache {
    public void retain(String string) {
    }

    public void release(String string) {
    }

    public File getFile(String string) {
        return null;
    }

    public File getFileIfCached(String string) {
        return null;
    }

    public void addInUse(String string) {
    }

    public void removeInUse(String string) {
    }

    public void startWrite(String string) {
    }

    public void endWrite(String string) {
    }

    public File getTempFile(String string) {
        return null;
    }

    public void clear() {
    }
}
