/*
 * Builds the native splash view for a given splash view and config and reports the result through
 * a callback. Success hands the new ATSplashNativeView to onViewCreated, and any Throwable during
 * construction becomes onViewCreateFailed. A nested holder class provides a singleton, although
 * both creation methods are static.
 */
package com.anythink.expressad.splash.loader;

import android.content.Context;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.splash.config.SplashAdConfig;
import com.anythink.expressad.splash.callback.SplashViewCallback;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;

public final class SplashViewCreator {

    // Private Constructor
    private SplashViewCreator() {
    }

    /**
     * Singleton Holder
     */
    public final static class SplashViewCreatorHolder {

        /**
         * The JVM initialises the holder class on its first use, so INSTANCE is created lazily and
         * only once, even when the first calls run concurrently.
         */
        private static final SplashViewCreator INSTANCE = new SplashViewCreator();

        public static SplashViewCreator getInstance() {
            return SplashViewCreatorHolder.INSTANCE;
        }
    }

    /**
     * get SplashViewCreator instance
     */

    private static final SplashViewCreator getInstance() {
        return SplashViewCreatorHolder.getInstance();
    }

    /**
     * [private] 创建NativeView
     * create native view
     */
    private static final void createNativeView(Context context, ATSplashView pARTSplashView, final SplashAdConfig pConfig,
                                               final SplashViewCallback pViewCallback) {
        try {

            // Unlike createSplashView, this path accepts a null callback and then drops both
            // success and failure silently.
            ATSplashNativeView mSplashNativeView = new ATSplashNativeView(context, pARTSplashView, pConfig);

            if (pViewCallback != null) {
                pViewCallback.onViewCreated(mSplashNativeView);
            }
        } catch (Throwable e) {
            if (pViewCallback != null) {
                pViewCallback.onViewCreateFailed(app.util.AppUtils.decodeBase64Utf8(""));
            }
        }
    }

    /**
     * [A] 创建SDK闪屏视图
     * create the view of standard splash
     */
    public static void createSplashView(ATSplashView pSplashView, final SplashAdConfig pConfig, final SplashViewCallback pViewCallback) {
        // Uses the splash view's own context and falls back to the SDK-wide context when the view
        // returns none.
        Context context = pSplashView.getContext();
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }

        // pViewCallback is used without a null check, so it must not be null; a null pSplashView
        // fails at getContext before this try.
        try {
            ATSplashNativeView mSplashNativeView = new ATSplashNativeView(context, pSplashView, pConfig);
            pViewCallback.onViewCreated(mSplashNativeView);
        } catch (Throwable e) {
            pViewCallback.onViewCreateFailed(app.util.AppUtils.decodeBase64Utf8(""));
        }
    }


}
