// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import p14m.R1790;
import p14m.R1791;
import p14m.R1792;
import p14m.R1793;
import p14m.R1794;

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

        public R1794 build() {
            return null;
        }
    }
}
