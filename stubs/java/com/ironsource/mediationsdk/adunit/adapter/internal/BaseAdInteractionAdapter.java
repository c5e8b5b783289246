// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class BaseAdInteractionAdapter<T, U> {
}
