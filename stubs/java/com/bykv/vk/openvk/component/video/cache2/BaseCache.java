// Stand-in for Pangle SDK internal class BaseCache (video cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache2;

import java.io.File;
import p14m.R102;
import p14m.R103;
import p14m.R105;
import p14m.R106;
import p14m.R1891;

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

    public R102 addInUse(String string) {
        return null;
    }

    public R103 removeInUse(String string) {
        return null;
    }

    public R105 startWrite(String string) {
        return null;
    }

    public R106 endWrite(String string) {
        return null;
    }

    public File getTempFile(String string) {
        return null;
    }

    public R1891 clear() {
        return null;
    }
}
