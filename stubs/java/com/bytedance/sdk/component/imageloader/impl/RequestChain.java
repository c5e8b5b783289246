// Stand-in for Pangle SDK internal class RequestChain (imageloader impl): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.impl;

public class RequestChain {
    public ErrorResponse getError() {
        return null;
    }
}
