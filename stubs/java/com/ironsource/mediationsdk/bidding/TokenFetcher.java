// Stand-in for com.ironsource.mediationsdk.bidding.TokenFetcher (ironSource SDK internal): gets bidding tokens from
// the network adapters and answers its listener. No adapters exist here, so no token is ever fetched.
package com.ironsource.mediationsdk.bidding;

import java.util.List;

public class TokenFetcher {
    public interface Listener {
        void onTokensReady(List<ReportEvent> reports, long duration, List<String> failures);

        void onTokenFailed(String error);
    }
}
