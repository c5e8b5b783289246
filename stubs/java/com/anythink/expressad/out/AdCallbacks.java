// Stand-in for com.anythink.expressad.out.AdCallbacks (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class AdCallbacks {
    public static class OpenCallback {
        public void onOpenFailed(CampaignInfo campaignInfo, String s) {
        }

        public void onOpenSuccess(CampaignInfo campaignInfo, String s) {
        }

        public void onResult(AdItem adItem) {
        }
    }

    public static class OpenCallbackExtended extends AdCallbacks.OpenCallback {
        public Object onOpened() {
            return null;
        }
    }
}
