// Stand-in for Pangle SDK internal class Call2 (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

public class Call2 {
    public void enqueue(Object obj) {
    }
}
