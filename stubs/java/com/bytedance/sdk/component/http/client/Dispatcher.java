// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.client;

import p14m.R322;

public class Dispatcher {
    public R322 setMaxRequests(int i) {
        return null;
    }
}
