// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.web;

public class WebResources {
    public static class ResourceType {
        public String getMimeType() {
            return null;
        }
    }
}
