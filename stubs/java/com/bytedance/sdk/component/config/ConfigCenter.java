// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.config;

public class ConfigCenter {
    public static ConfigCenter getInstance() {
        return null;
    }
}
