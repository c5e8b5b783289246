// Stand-in for com.anythink.expressad.advanced.view.ATNativeAdvancedView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl;

public class ATNativeAdvancedView {
    public ATNativeAdvancedView(Context context) {
    }

    public void addView(View view, RelativeLayout.LayoutParams layoutParams) {
    }

    public void addView(ATNativeAdvancedWebview atNativeAdvancedWebview, ViewGroup.LayoutParams layoutParams) {
    }

    public void changeCloseBtnState(int i) {
    }

    public void clearResState() {
    }

    public void clearResStateAndRemoveClose() {
    }

    public void destroy() {
    }

    public NativeAdvancedJSBridgeImpl getAdvancedNativeJSBridgeImpl() {
        return null;
    }

    public ATNativeAdvancedWebview getAdvancedNativeWebview() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public int getVisibility() {
        return 0;
    }

    public boolean isEndCardReady() {
        return false;
    }

    public boolean isH5Ready() {
        return false;
    }

    public boolean isVideoReady() {
        return false;
    }

    public Object postDelayed(Runnable runnable, long l) {
        return null;
    }

    public void resetLoadState() {
    }

    public void setAdvancedNativeJSBridgeImpl(NativeAdvancedJSBridgeImpl nativeAdvancedJSBridgeImpl) {
    }

    public void setAdvancedNativeWebview(ATNativeAdvancedWebview atNativeAdvancedWebview) {
    }

    public void setCloseView(ImageView imageView) {
    }

    public void setEndCardReady(boolean b) {
    }

    public void setH5Ready(boolean b) {
    }

    public void setVideoReady(boolean b) {
    }

    public void setVisibility(int i) {
    }

    public void show() {
    }
}
