// Stand-in for Pangle SDK internal class Callback (http core): the answer to an enqueued call.
package com.bytedance.sdk.component.http.core;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, HttpResponse response) throws IOException;

    void onFailure(Call call, IOException e);
}
