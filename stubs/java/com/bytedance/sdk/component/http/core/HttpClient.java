// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.http.core;

public class HttpClient {
    public static class Builder {
        public HttpClient.Builder noCache() {
            return null;
        }

        public HttpClient build() {
            return null;
        }
    }
}
