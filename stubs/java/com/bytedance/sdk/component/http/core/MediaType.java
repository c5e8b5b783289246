// Stand-in for Pangle SDK internal class MediaType (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class MediaType {
    public static Object parse(String string) {
        return null;
    }
}
