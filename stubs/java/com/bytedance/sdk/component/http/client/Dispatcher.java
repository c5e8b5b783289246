// Stand-in for Pangle SDK internal class Dispatcher (http client): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.client;

import p14m.R322;

public class Dispatcher {
    public R322 setMaxRequests(int i) {
        return null;
    }
}
