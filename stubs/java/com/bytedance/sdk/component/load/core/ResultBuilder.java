// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core;

import java.util.Map;
import p14m.R1064;

public class ResultBuilder {
    public R1064 build(RequestChain requestChain, Object obj, Map<String,String> map, boolean flag) {
        return null;
    }
}
