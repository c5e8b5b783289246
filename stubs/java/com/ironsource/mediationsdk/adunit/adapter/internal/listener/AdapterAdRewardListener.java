// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener (ironSource SDK
// internal): what a rewarded network ad reports.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public interface AdapterAdRewardListener extends AdapterAdInteractionListener {
}
