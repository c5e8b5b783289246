/*
 * Passes load results from the loader to the public load listener, but only while the loader
 * exists and reports that it is loading; results arriving at other times are dropped. On success
 * or failure it notifies the listener and then calls finishLoading. A success with template layout
 * 2 also hands the campaign back to the loader.
 */
package com.anythink.expressad.advanced.load;

import com.anythink.expressad.advanced.listener.AdLoadCallback;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.out.NativeAdvancedLoadListener;

import app.util.AppUtils;

import java.util.ArrayList;

public final class NativeAdvancedCallbackAdapter implements AdLoadCallback {
    private NativeAdvancedLoadListener listener;
    private NativeAdvancedLoader loader;

    public NativeAdvancedCallbackAdapter(NativeAdvancedLoader loader) {
        this.loader = loader;
    }

    private static void doNothing() {}

    /**
     * After this runs, every callback returns early because loader is null.
     */
    private void clear() {
        if (listener != null) {
            listener = null;
        }
        if (loader != null) {
            loader = null;
        }
    }

    public final void setListener(NativeAdvancedLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoadSuccess(CampaignInfo campaignInfo, int templateLayout) {
        AdLog.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + templateLayout);
        if (loader == null || !loader.isLoading()) {
            return;
        }
        // A null campaign leaves the load running: neither the listener nor finishLoading is
        // called.
        if (campaignInfo != null) {
            if (listener != null && loader != null) {
                listener.onLoadSuccess();
            }
            if (loader != null) {
                loader.finishLoading();
            }
            ArrayList<CampaignInfo> nativeAdvancedAdCacheList = new ArrayList<CampaignInfo>();
            nativeAdvancedAdCacheList.add(campaignInfo);
            // Only template layout 2 gives the loaded campaign back to the loader.
            if (templateLayout == 2 && loader != null) {
                loader.onCampaignLoaded(campaignInfo, true);
            }
        }

    }

    @Override
    public final void onAdLoadFailed(String s, int templateLayout) {
        AdLog.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + templateLayout + s);
        if (loader == null || !loader.isLoading()) {
            return;
        }
        // A failure is reported to the listener before the loader is told loading has finished.
        if (listener != null) {
            listener.onLoadFailed(s);
        }
        if (loader != null) {
            loader.finishLoading();
        }
    }

}
