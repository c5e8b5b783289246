// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter (ironSource SDK
// internal): a network ad that is shown full screen.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class BaseAdInteractionAdapter<Network, Listener> extends BaseAdAdapter<Network, Listener> {
}
