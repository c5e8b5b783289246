// Stand-in for okhttp3.Request (invented name; Builder.url, .headers, method, build), handed to the okhttp jar.
package net;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequest {
    public final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public static final class Builder {
        public String url;
        public Headers.Builder headers = new Headers.Builder();
        public String method = "GET";
        public RequestBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(new Request.Builder().url(url).headers(headers.build()).method(method, body).build());
        }
    }
}
