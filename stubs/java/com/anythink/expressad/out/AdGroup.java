// Stand-in for com.anythink.expressad.out.AdGroup (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;
import java.util.ArrayList;

public class AdGroup {
    public void setAdUnitId(String s) {
    }

    public void setCampaigns(ArrayList<CampaignInfo> arrayList) {
    }

    public void setPlacementId(String s) {
    }

    public void setTimeout(int i) {
    }
}
