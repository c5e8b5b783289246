// Stand-in for Pangle SDK internal class BannerView (common): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.common;

import android.view.View;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class BannerView {
    public BannerView(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, String string) {
    }

    public BannerView getCloseView() {
        return null;
    }

    public View getView() {
        return null;
    }

    public void setOnClickListener(Object obj) {
    }
}
