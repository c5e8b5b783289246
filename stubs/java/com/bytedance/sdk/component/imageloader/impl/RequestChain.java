// Stand-in for Pangle SDK internal class RequestChain (imageloader impl): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.impl;

import p14m.R2091;

public class RequestChain {
    public R2091 getError() {
        return null;
    }
}
