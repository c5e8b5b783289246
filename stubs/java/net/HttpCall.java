// Stand-in for okhttp3.Call (invented name; execute).
package net;

public interface HttpCall {
    HttpResponse execute();
}
