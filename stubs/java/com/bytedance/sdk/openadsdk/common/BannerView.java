// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.common;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class BannerView {
    public BannerView(Activity activity, AdModel adModel, String string) {
    }

    public BannerView getCloseView() {
        return null;
    }

    public View getView() {
        return null;
    }
}
