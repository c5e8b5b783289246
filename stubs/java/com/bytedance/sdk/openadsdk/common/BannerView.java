// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.common;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R1432;
import p14m.R1433;

public class BannerView {
    public BannerView(Activity activity, AdModel adModel, String string) {
    }

    public R1432 getCloseView() {
        return null;
    }

    public R1433 getView() {
        return null;
    }
}
