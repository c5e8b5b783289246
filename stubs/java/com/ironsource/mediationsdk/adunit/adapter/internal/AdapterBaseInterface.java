// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface (ironSource SDK internal):
// a mediated network's adapter.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public interface AdapterBaseInterface {
}
