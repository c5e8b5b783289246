// Stand-in for com.anythink.expressad.out.AdGroup (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import java.util.ArrayList;

public class AdGroup {
    public void setAdUnitId() {
    }

    public void setAdUnitId(String s) {
    }

    public void setCampaigns() {
    }

    public void setCampaigns(ArrayList arrayList) {
    }

    public void setPlacementId() {
    }

    public void setPlacementId(String s) {
    }

    public void setTimeout() {
    }

    public void setTimeout(int i) {
    }
}
