// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGConfig (Pangle public API): the start-up settings.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public final String appId;

    PAGConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Both this and useTextureView drop their flag, while Pangle's builder keeps them.
         */
        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
