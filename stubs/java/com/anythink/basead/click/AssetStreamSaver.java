// Stand-in for com.anythink.basead.click.AssetStreamSaver (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click;

import com.anythink.basead.click.download.OfferDownloader;
import com.anythink.basead.loader.AdLoader2;
import com.anythink.basead.model.TextPair;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.PlacementConfig2;
import com.anythink.core.common.model.StatusEvent;
import com.anythink.core.common.model.TrackingInfo2;
import java.io.InputStream;

public class AssetStreamSaver {
    private static AssetStreamSaver instance;

    public static Object fetch(String s, StatusEvent statusEvent, AdEventInfo adEventInfo, OfferDownloader.DownloadListener downloadListener) {
        return null;
    }

    public static synchronized AssetStreamSaver getInstance() {
        if (instance == null) {
            instance = new AssetStreamSaver();
        }
        return instance;
    }

    public static void init() {
    }

    public boolean isReady(TrackingInfo2 trackingInfo2, AdEventInfo adEventInfo) {
        return false;
    }

    public boolean isValid(TrackingInfo2 trackingInfo2, int i, PlacementConfig2 placementConfig2) {
        return false;
    }

    public void load(String s, TrackingInfo2 trackingInfo2, AdEventInfo adEventInfo, AdLoader2.LoadCallback loadCallback) {
        // no ad service: nothing is downloaded
        if (loadCallback != null) {
            loadCallback.onFailure(new TextPair("", ""));
        }
    }

    public void preload(String s, boolean b, TrackingInfo2 trackingInfo2, AdEventInfo adEventInfo, Object o) {
    }

    public static boolean save(Object o, InputStream inputStream) {
        return false;
    }
}
