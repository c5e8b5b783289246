// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public class AdapterAdRewardListener {
}
