// Stand-in for Pangle SDK internal class Request (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

public class Request {
    public static class RequestBuilder {
        public Request.RequestBuilder addHeader(String string, String string2) {
            return this;
        }

        public Request.RequestBuilder url(String string) {
            return this;
        }

        public Request.RequestBuilder get() {
            return this;
        }

        public Request build() {
            return null;
        }
    }
}
