// Stand-in for Pangle SDK internal class PglMSManager (mobsec metasec): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.mobsec.metasec.ov;

import p14m.R925;
import p14m.R927;
import p14m.R929;

public class PglMSManager {
    public R925 setCollectMode(int i) {
        return null;
    }

    public Object getFeatureHash(String string, byte[] bytes) {
        return null;
    }

    public R927 setDeviceID(String string) {
        return null;
    }

    public R929 report(String string) {
        return null;
    }

    public String getToken() {
        return null;
    }
}
