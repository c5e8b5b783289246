// Stand-in for Pangle SDK internal class Request (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class Request {
    public static class RequestBuilder {
        public Request.RequestBuilder post(RequestBody requestBody) {
            return this;
        }

        public void client(HttpClient httpClient) {
        }

        public Request.RequestBuilder get() {
            return null;
        }

        public Object tag(Object obj) {
            return null;
        }

        public void url(Object obj) {
        }

        public Request build() {
            return null;
        }
    }
}
