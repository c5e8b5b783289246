// Stand-in for com.ironsource.network.HttpResponse (ironSource SDK internal).
package com.ironsource.network;

public class HttpResponse {
    public Object responseCode;
    public Object body;
}
