/*
 * Keeps one banner loader per placement id in the AdConfigManager registry and turns a banner load
 * request into a base-class load. getInstance returns the registered loader or replaces it, load
 * packs its arguments into a BannerAdParams, and the createSession override builds a
 * BannerAdSession sized from that params object's adSize.
 */
package com.anythink.banner.loader;

import android.content.Context;

import com.anythink.core.common.AdConfigManager;
import com.anythink.core.common.AdLoadParams;
import com.anythink.core.common.AdSession2;
import com.anythink.core.common.BaseAdLoader;
import com.anythink.core.common.config.AdLoadListener;
import com.anythink.core.common.config.AdRequestConfig;

import java.util.Map;

public class BannerAdLoader extends BaseAdLoader {

    public static final String TAG = new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append("").toString();

    /**
     * Private, so instances come only from getInstance and are always registered for their
     * placement id.
     */
    private BannerAdLoader(Context context, String placementId) {
        super(context, placementId);
    }

    public final void load(Context context, int adSize, AdLoadListener loadListener, AdRequestConfig requestConfig, Map<String, Object> localServerExt) {
        BannerAdParams loadParams = new BannerAdParams();
        loadParams.config = requestConfig;
        loadParams.setContext(context);
        loadParams.adSize = adSize;
        loadParams.extras = localServerExt;

        // The base load gets the inherited appContext; the context argument reaches the load only
        // through the params.
        super.load(appContext, app.util.AppUtils.decodeBase64Utf8(""), placementId, loadParams, loadListener);
    }

    /**
     * Get BannerAdLoader instance
     */
    public static BannerAdLoader getInstance(Context context, String placementId) {
        BaseAdLoader baseAdLoader = AdConfigManager.getInstance().getLoader(placementId);
        // Null fails the instanceof test too, so a missing loader or one of another format is
        // replaced.
        if (baseAdLoader == null || !(baseAdLoader instanceof BannerAdLoader)) {
            baseAdLoader = new BannerAdLoader(context, placementId);
            AdConfigManager.getInstance().putLoader(placementId, baseAdLoader);
        }

        return (BannerAdLoader) baseAdLoader;
    }

    /**
     * Builds the same sized session as createSession, but from a params object that is already
     * typed.
     */
    private static AdSession2 createBannerSession(BannerAdParams loadParams) {
        AdSession2 adSession = new BannerAdSession(loadParams.getContext());
        adSession.setAdSize(loadParams.adSize);
        return adSession;
    }

    @Override
    public final AdSession2 createSession(AdLoadParams loadParams) {
        AdSession2 adSession = new BannerAdSession(loadParams.getContext());
        // The cast needs params built by load; any other AdLoadParams subclass throws
        // ClassCastException here.
        adSession.setAdSize(((BannerAdParams) loadParams).adSize);
        return adSession;
    }
}
