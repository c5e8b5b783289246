// Stand-in for com.anythink.core.bidding.callback.BidCallback (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding.callback;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.model.AdCandidate;
import java.util.ArrayList;
import java.util.List;

public class BidCallback {
    public void onBidStarted(AdCandidate adCandidate, ATBaseAdAdapter aTBaseAdAdapter) {
    }

    public void onFinished(Object o, List<AdCandidate> list) {
    }

    public void onFinished(ArrayList<AdCandidate> arrayList, ArrayList<AdCandidate> arrayList2) {
    }

    public void onFinished(List<AdCandidate> list, Object o) {
    }
}
