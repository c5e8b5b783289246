// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter (ironSource SDK internal): one
// network's ad of an ad unit, with its adapter and listener types.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class BaseAdAdapter<Network, Listener> {
}
