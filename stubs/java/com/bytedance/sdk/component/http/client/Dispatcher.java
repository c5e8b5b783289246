// Stand-in for Pangle SDK internal class Dispatcher (http client): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.client;

public class Dispatcher {
    public void setMaxRequests(int i) {
    }
}
