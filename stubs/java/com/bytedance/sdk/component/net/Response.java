// Stand-in for Pangle SDK internal class Response (net): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net;

import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.HttpResponse;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class Response extends HttpResponse {
    public Response(boolean flag, int i, String string, Object obj, String string2, int i2, int i3) {
    }

    public Response(boolean flag, Object obj, Object obj2, HashMap<String,String> hashMap, Object obj3, Object obj4, Object obj5) {
    }

    public Response() {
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

    public void close() {
    }

    public boolean isSuccessful() {
        return false;
    }
}
