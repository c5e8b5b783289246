// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

import p14m.R1794;
import p14m.R1795;
import p14m.R1797;
import p14m.R1847;

public class Request {
    public static class RequestBuilder {
        public Request.RequestBuilder post(RequestBody requestBody) {
            return null;
        }

        public R1795 client(HttpClient httpClient) {
            return null;
        }

        public Request.RequestBuilder get() {
            return null;
        }

        public R1797 tag(Object obj) {
            return null;
        }

        public R1847 url(R1794 r1794) {
            return null;
        }

        public Request build() {
            return null;
        }
    }
}
