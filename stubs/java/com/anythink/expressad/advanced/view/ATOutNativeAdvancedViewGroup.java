// Stand-in for com.anythink.expressad.advanced.view.ATOutNativeAdvancedViewGroup (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.anythink.expressad.advanced.display.NativeAdvancedDisplay;

public class ATOutNativeAdvancedViewGroup extends FrameLayout {
    public ATOutNativeAdvancedViewGroup(Context context) {
        super(context);
    }

    public void addView(ATNativeAdvancedView atNativeAdvancedView) {
    }

    /**
     * Always 0, which is View.VISIBLE, unlike FrameLayout, which reports the visibility last set.
     */
    public int getVisibility() {
        return 0;
    }

    public Object postDelayed(Runnable runnable, int i) {
        return null;
    }

    public void removeAllViews() {
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    }

    public void setProvider(NativeAdvancedDisplay nativeAdvancedDisplay) {
    }
}
