// Stand-in for Pangle SDK internal class NetworkRequest (load net): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.net;

public class NetworkRequest {
    public NetworkRequest(Object obj, Object obj2, Object obj3) {
    }
}
