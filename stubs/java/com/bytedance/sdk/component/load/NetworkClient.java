// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

import com.bytedance.sdk.component.load.net.NetworkRequest;

public class NetworkClient {
    public Response execute(NetworkRequest networkRequest) {
        return null;
    }
}
