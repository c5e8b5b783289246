// Stand-in for com.ironsource.mediationsdk.bidding.TokenFetcher (ironSource SDK internal).
package com.ironsource.mediationsdk.bidding;

import com.ironsource.sdk.events.ReportEvent;
import java.util.List;

public class TokenFetcher {

    public interface Listener {
        void onTokensReady(List<ReportEvent> list, long l, List<String> list2);
        void onTokenFailed(String s);
    }
}
