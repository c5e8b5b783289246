// Stand-in for com.ironsource.mediationsdk.bidding.TokenFetcher (ironSource SDK internal).
package com.ironsource.mediationsdk.bidding;

public class TokenFetcher {
}
