// Stand-in for Pangle SDK internal class UrlResolver (network http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.network.http;

public class UrlResolver {
    public static Object resolve(String string) {
        return null;
    }
}
