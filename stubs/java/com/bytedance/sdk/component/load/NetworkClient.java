// Stand-in for Pangle SDK internal class NetworkClient (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

import com.bytedance.sdk.component.load.net.NetworkRequest;

public class NetworkClient {
    public Response execute(NetworkRequest networkRequest) {
        return null;
    }
}
