// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.net;

import p14m.R1051;
import p14m.R1052;
import p14m.R1053;

public class NetworkRequest {
    public NetworkRequest(R1053 r1053, R1052 r1052, R1051 r1051) {
    }
}
