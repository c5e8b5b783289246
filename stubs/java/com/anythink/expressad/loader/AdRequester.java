// Stand-in for com.anythink.expressad.loader.AdRequester (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.loader;

import android.content.Context;
import com.anythink.expressad.constant.LoadOptions;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class AdRequester {
    public AdRequester(Context context) {
    }

    public Object requestAd(Object o, LoadListener loadListener, boolean b, String s, String s2, String s3, LoadOptions loadOptions, CampaignInfo campaignInfo, boolean b2, boolean b3, int i) {
        return null;
    }

    public Object requestAd(String s, LoadListener loadListener, boolean b, String s2, String s3, String s4, LoadOptions o, CampaignInfo campaignInfo, boolean b2, boolean b3, int i) {
        return null;
    }
}
