// Stand-in for Pangle SDK internal class Request (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

import p14m.R1795;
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

        public Object tag(Object obj) {
            return null;
        }

        public R1847 url(Object obj) {
            return null;
        }

        public Request build() {
            return null;
        }
    }
}
