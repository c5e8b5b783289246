// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net;

import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.Response;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import p14m.R362;
import p14m.R365;
import p14m.R366;
import p14m.R367;
import p14m.R368;

public class NetResponse {
    public NetResponse(boolean flag, int i, String string, Object obj, Object obj2, long l, long l2) {
    }

    public NetResponse(boolean flag, R368 r368, R367 r367, Map<String,String> map, Object obj, R366 r366, R365 r365) {
    }

    public void onResponse(Call call, Response response) throws IOException {
    }

    public void onFailure(Call call, IOException iOException) {
    }

    public R362 setFile(File file) {
        return null;
    }
}
