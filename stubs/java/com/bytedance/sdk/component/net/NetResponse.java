// Stand-in for Pangle SDK internal class NetResponse (net): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net;

import com.bytedance.sdk.component.http.core.Call;
import java.io.File;
import java.io.IOException;
import java.util.Map;

public class NetResponse extends Response {
    public NetResponse(boolean flag, int i, String string, Object obj, Object obj2, long l, long l2) {
    }

    public NetResponse(boolean flag, Object obj, Object obj2, Map<String,String> map, Object obj3, Object obj4, Object obj5) {
    }

    public void onResponse(Call call, Response response) throws IOException {
    }

    public void onFailure(Call call, IOException iOException) {
    }

    public void setFile(File file) {
    }
}
