// Stand-in for Pangle SDK internal class Callback (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

import java.io.IOException;

public class Callback {
    public void onFailure(Call2 call2, IOException iOException) {
    }

    public void onResponse(Call2 call2, Response response) {
    }
}
