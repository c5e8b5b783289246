// Stand-in for okhttp3.Response (invented name; fields code, body).
package net;

import okhttp3.Response;

public final class HttpResponse {
    public final int code;
    public final ResponseContent body;
    public final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new ResponseContent(response.body()) : null;
    }
}
