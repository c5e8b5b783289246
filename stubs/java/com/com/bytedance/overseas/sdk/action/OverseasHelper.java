// Stand-in for Pangle SDK internal class OverseasHelper (overseas action): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.action;

public class OverseasHelper {
    public void release() {
    }
}
