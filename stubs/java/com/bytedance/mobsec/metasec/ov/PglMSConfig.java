// Stand-in for Pangle SDK internal class PglMSConfig (mobsec metasec): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.mobsec.metasec.ov;

public class PglMSConfig {
    public static class Builder {
        public Builder(String string, String string2, String string3, int i) {
        }

        public PglMSConfig.Builder setDeviceID(String string) {
            return this;
        }

        public PglMSConfig.Builder setClientType(int i) {
            return this;
        }

        public PglMSConfig.Builder setOVRegionType(int i) {
            return this;
        }

        public Object build() {
            return null;
        }
    }
}
