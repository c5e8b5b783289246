// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.interaction;

import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import p14m.R507;

public class AdClickListener {
    public AdClickListener(String string, AdBid adBid) {
    }

    public void onAdClicked() {
    }

    public R507 setTouchEvent(TouchEvent touchEvent) {
        return null;
    }
}
