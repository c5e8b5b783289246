// Stand-in for okhttp3.OkHttpClient (invented name; Builder with public timeout fields), handed to the okhttp jar.
package net;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient okHttpClient;

    public HttpClient(Builder builder) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .build();
    }

    public static final class Builder {
        public int connectTimeoutMillis = 10_000;
        public int readTimeoutMillis = 10_000;
        public int writeTimeoutMillis = 10_000;
        public boolean retryOnConnectionFailure = true;
    }
}
