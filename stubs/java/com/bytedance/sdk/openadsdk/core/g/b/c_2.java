// Stand-in for Pangle SDK internal class c_2 (core.g.b): one tracking url of a VAST creative, made by its builder a_2.
package com.bytedance.sdk.openadsdk.core.g.b;

public class c_2 {
    public final String url;

    c_2(String url) {
        this.url = url;
    }

    public static class a_2 {
        private final String url;

        public a_2(String string) {
            this.url = string;
        }

        public c_2 a() {
            return new c_2(url);
        }
    }
}
