// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class AdapterBaseInterface {
}
