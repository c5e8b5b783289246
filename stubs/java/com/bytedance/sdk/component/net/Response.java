// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net;

import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.HttpResponse;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import p14m.R1480;
import p14m.R353;
import p14m.R354;
import p14m.R356;
import p14m.R357;
import p14m.R358;
import p14m.R934;

public class Response {
    public Response(boolean flag, int i, String string, Object obj, String string2, int i2, int i3) {
    }

    public Response(R358 r358, R357 r357, R356 r356, HashMap<String,String> hashMap, R1480 r1480, R354 r354, R353 r353) {
    }

    public void onResponse(Call call, HttpResponse httpResponse) {
    }

    public void onFailure(Call call, IOException iOException) {
    }

    public String getBody() {
        return null;
    }

    public File getFile() {
        return null;
    }

    public boolean isSuccess() {
        return false;
    }

    public int getCode() {
        return 0;
    }

    public R934 close() {
        return null;
    }

    public boolean isSuccessful() {
        return false;
    }
}
