// Stand-in for Pangle SDK internal class Callback (http core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.core;

import java.io.IOException;

public class Callback {
    public void onResponse(Call call, HttpResponse httpResponse) {
    }

    public void onFailure(Call call, IOException iOException) {
    }

    public void onResponse(Call call, Response response) throws IOException {
    }
}
