// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

public class SecurityPolicy {
    public static class PolicyException {
    }
}
