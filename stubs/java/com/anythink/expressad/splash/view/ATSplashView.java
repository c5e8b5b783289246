// Stand-in for com.anythink.expressad.splash.view.ATSplashView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.anythink.expressad.splash.js.SplashJSBridgeImpl;

public class ATSplashView extends FrameLayout {
    public ATSplashView(Context context) {
        super(context);
    }

    public void clearResState() {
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

    public void setSplashJSBridgeImpl(SplashJSBridgeImpl splashJSBridgeImpl) {
    }

    public void setSplashWebview(ATSplashWebview atSplashWebview) {
    }

    public void setTouchLocation(MotionEvent motionEvent) {
    }

    public void setVideoReady(boolean b) {
    }
}
