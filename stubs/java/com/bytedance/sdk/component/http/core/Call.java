// Stand-in for Pangle SDK internal class Call (http core): one prepared request; nothing is fetched, so it ends in failure.
package com.bytedance.sdk.component.http.core;

import java.io.IOException;

public interface Call {
    HttpResponse execute() throws IOException;

    void enqueue(Callback callback);
}
