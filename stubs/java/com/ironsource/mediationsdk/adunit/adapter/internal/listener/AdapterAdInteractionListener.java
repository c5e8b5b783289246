// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public class AdapterAdInteractionListener {
}
