// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.network.http;

import p14m.R857;

public class UrlResolver {
    public static R857 resolve(String string) {
        return null;
    }
}
