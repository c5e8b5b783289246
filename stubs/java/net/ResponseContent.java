// Stand-in for okhttp3.ResponseBody (invented name; readString = string()).
package net;

import java.io.IOException;
import okhttp3.ResponseBody;

/**
 * Wraps a ResponseBody; readString returns its body.string() text.
 */
public final class ResponseContent {
    public final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public String readString() throws IOException {
        return body.string();
    }
}
