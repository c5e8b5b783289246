// Stand-in for Pangle SDK internal class RequestBody (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class RequestBody {
    public static RequestBody create(Object obj, String string) {
        return null;
    }
}
