// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener
// (ironSource SDK internal): what a full-screen network ad reports.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public interface AdapterAdInteractionListener {
}
