// Stand-in for com.anythink.expressad.advanced.view.ATOutNativeAdvancedViewGroup (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.view;

import android.content.Context;
import android.view.ViewGroup;
import com.anythink.expressad.advanced.display.NativeAdvancedDisplay;

public class ATOutNativeAdvancedViewGroup {
    public ATOutNativeAdvancedViewGroup(Context context) {
    }

    public void addView(ATNativeAdvancedView aTNativeAdvancedView) {
    }

    public int getAlpha() {
        return 0;
    }

    public Object getParent() {
        return null;
    }

    public Object getViewTreeObserver() {
        return null;
    }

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
