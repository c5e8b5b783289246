// Stand-in for Pangle SDK internal class HttpUrl (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class HttpUrl {
    public static class Builder {
        public void scheme(String string) {
        }

        public void host(String string) {
        }

        public void encodedPath(String string) {
        }

        public void addQueryParameter(String string, String string2) {
        }

        public Object build() {
            return null;
        }
    }
}
