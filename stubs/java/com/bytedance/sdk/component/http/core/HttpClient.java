// Stand-in for Pangle SDK internal class HttpClient (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

public class HttpClient {
    public static class Builder {
        public HttpClient.Builder noCache() {
            return this;
        }

        public HttpClient build() {
            return new HttpClient();
        }
    }
}
