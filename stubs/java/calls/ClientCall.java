// Stand-in for okhttp3.internal.connection.RealCall (invented name; new(client, request, forWebSocket), execute over the network by the okhttp jar).
package calls;

import java.io.IOException;
import java.io.UncheckedIOException;
import net.HttpCall;
import net.HttpClient;
import net.HttpRequest;
import net.HttpResponse;

public final class ClientCall implements HttpCall {
    private final okhttp3.Call call;

    public ClientCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.okHttpClient.newCall(request.request);
    }

    /**
     * IOException comes wrapped in UncheckedIOException, unlike okhttp's execute, which throws it.
     */
    @Override
    public HttpResponse execute() {
        try {
            return new HttpResponse(call.execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
