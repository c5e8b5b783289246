// Stand-in for Pangle SDK internal class ResultBuilder (load core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core;

import java.util.Map;

public class ResultBuilder {
    public Object build(RequestChain requestChain, Object obj, Map<String,String> map, boolean flag) {
        return null;
    }
}
