/*
 * Sets up the image loader's HTTP client once, only when settings are enabled and an application
 * context exists. refresh reloads settings only after that setup has succeeded.
 */
package com.bytedance.sdk.openadsdk.core.init;

import android.content.Context;

import com.bytedance.sdk.component.config.SettingsLoader;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.image.SdkInfoProvider;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;

import app.util.AppUtils;

public class SdkInitializer {
    private static int processId = Integer.parseInt(AppUtils.decodeBase64Utf8(""));
    public static boolean initialized= false;

    public static void initSdk() {
        if (!AppContext.getSettings().isEnabled()) return;
        // initialized is set only after configure and warmUp both return, so a thrown exception
        // leaves it false and the next initSdk call tries again.
        if (initialized) return;

        Context context = AppContext.getContext();

        if (context == null) {
            return;
        }
        try {
            Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // The client is configured before warmUp, which also receives whether multiple
            // processes are supported.
            ImageLoaderManager.getInstance().getHttpClient().configure(context, true, new SdkInfoProvider(context));
            ImageLoaderManager.getInstance().getHttpClient().warmUp(context, MultiProProcess.isSupportMultiProcess());

            initialized = true;

        } catch (Exception e) {
            // Failures are logged with the exception message and not rethrown.
            Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }

    public static void refresh() {
        // Does nothing until initSdk has succeeded, or while settings are disabled.
        if (!initialized || !AppContext.getSettings().isEnabled()) return;

        Context context = AppContext.getContext();
        if (context == null) return;

        SettingsLoader.refreshSettings(context, processId);
    }

}
