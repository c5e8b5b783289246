// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.interaction;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.com.bytedance.overseas.sdk.opener.AdOpener;
import java.util.HashMap;
import p14m.F542;
import p14m.R1331;
import p14m.R408;
import p14m.R660;
import p14m.R662;

public class BaseClickHandler {
    public BaseClickHandler(Context context, AdModel adModel, String string, int i) {
    }

    public BaseClickHandler(Activity activity, AdModel adModel, F542 f542, int i) {
    }

    public void onClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, boolean flag) {
    }

    public R408 setReportParams(HashMap<String,Object> hashMap) {
        return null;
    }

    public R660 setAdOpener(AdOpener adOpener) {
        return null;
    }

    public R662 setExtraParams(HashMap<String,Object> hashMap) {
        return null;
    }

    public R1331 setActivity(Activity activity) {
        return null;
    }

    public static class Callback {
    }
}
