// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.mobsec.metasec.ov;

import p14m.R925;
import p14m.R926;
import p14m.R927;
import p14m.R929;

public class PglMSManager {
    public R925 setCollectMode(int i) {
        return null;
    }

    public R926 getFeatureHash(String string, byte[] bytes) {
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
