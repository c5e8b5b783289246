/*
 * Receives the result of connecting to the Play install-referrer service, stores the referrer on
 * AttrManager, logs it as an attribution event and then starts the upload.
 */
package attribution;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.event.EventManager;

import kotlin.collections.MapsKt;

import referrer.ReferrerClientImpl;

import tracking.Action;

import kotlin.Pair;

import app.util.AppUtils;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final AttrManager attrManager;
    public final InstallReferrerClient referrerClient;

    /**
     * The client is kept so the referrer can be read once the setup callback arrives.
     */
    public ReferrerListener(AttrManager attrManager, ReferrerClientImpl referrerClient) {
        this.attrManager = attrManager;
        this.referrerClient = referrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int result) {
        // 0 is the library's OK response; any other result ends here and no upload starts.
        if (result == 0) {
            try {
                // If reading the referrer or logging throws, the error is printed and
                // installReferrer keeps its earlier value.
                attrManager.installReferrer = referrerClient.b().a.getString(ReferrerDetails.b);
                EventManager.lock.getClass();
                EventManager.logEventWithDefaults(EventManager.INSTANCE,
                    AppUtils.decodeBase64Utf8(""),
                    Action.ATTRIBUTION,
                    new java.util.LinkedHashMap<String, Object>(MapsKt.mapOf(new Pair[] {
                        new Pair<String, String>(AppUtils.decodeBase64Utf8(""), attrManager.installReferrer)
                    })),
                    24);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Runs even when the read failed, so the upload starts with whatever installReferrer
            // holds.
            attrManager.uploadAttr(AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
