// Stand-in for Pangle SDK internal class HttpUrl (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

import p14m.R1790;
import p14m.R1791;
import p14m.R1792;
import p14m.R1793;

public class HttpUrl {
    public static class Builder {
        public R1790 scheme(String string) {
            return null;
        }

        public R1791 host(String string) {
            return null;
        }

        public R1792 encodedPath(String string) {
            return null;
        }

        public R1793 addQueryParameter(String string, String string2) {
            return null;
        }

        public Object build() {
            return null;
        }
    }
}
