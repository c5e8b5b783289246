// Stand-in for Pangle SDK internal class SecurityPolicy (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class SecurityPolicy {
    public static class PolicyException extends RuntimeException {
    }
}
