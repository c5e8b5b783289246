// Stand-in for Pangle SDK internal class AdClickListener (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

import com.bytedance.sdk.openadsdk.core.bid.AdBid;

public class AdClickListener implements android.view.View.OnClickListener, android.view.View.OnTouchListener {
    @Override
    public void onClick(android.view.View view) {
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        return false;
    }

    public AdClickListener(String string, AdBid adBid) {
    }

    public void onAdClicked() {
    }

    public void setTouchEvent(TouchEvent touchEvent) {
    }
}
