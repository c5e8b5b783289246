// Stand-in for com.anythink.expressad.splash.view.ATSplashView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.anythink.expressad.splash.js.SplashJSBridgeImpl;

public class ATSplashView {
    public ATSplashView(Context context) {
    }

    public void clearResState() {
    }

    public Context getContext() {
        return null;
    }

    public ATSplashWebview getSplashWebview() {
        return null;
    }

    public boolean isH5Ready() {
        return false;
    }

    public boolean isImageReady() {
        return false;
    }

    public boolean isVideoReady() {
        return false;
    }

    public void resetLoadState() {
    }

    public void setDevContainer(ViewGroup viewGroup) {
    }

    public void setDynamicView(boolean b) {
    }

    public void setH5Ready(boolean b) {
    }

    public void setIconVg(View view, RelativeLayout.LayoutParams layoutParams) {
    }

    public void setImageReady(boolean b) {
    }

    public Object setOnTouchListener(View.OnTouchListener onTouchListener) {
        return null;
    }

    public void setSplashJSBridgeImpl(SplashJSBridgeImpl splashJSBridgeImpl) {
    }

    public void setSplashWebview(ATSplashWebview aTSplashWebview) {
    }

    public void setTouchLocation(MotionEvent motionEvent) {
    }

    public void setVideoReady(boolean b) {
    }
}
