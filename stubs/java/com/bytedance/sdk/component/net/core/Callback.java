// Stand-in for Pangle SDK internal class Callback (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

import java.io.IOException;

public class Callback {
    public void onResponse(Call2 call2, Response response) {
    }

    public void onFailure(Call2 call2, IOException iOException) {
    }
}
