// Stand-in for Pangle SDK internal class PglMSManager (mobsec metasec): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.mobsec.metasec.ov;

public class PglMSManager {
    public void setCollectMode(int i) {
    }

    public Object getFeatureHash(String string, byte[] bytes) {
        return null;
    }

    public void setDeviceID(String string) {
    }

    public void report(String string) {
    }

    public String getToken() {
        return null;
    }
}
