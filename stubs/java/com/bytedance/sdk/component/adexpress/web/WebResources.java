// Stand-in for Pangle SDK internal class WebResources (adexpress web): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.web;

public class WebResources {
    public static class ResourceType {
        public String getMimeType() {
            return null;
        }
    }
}
