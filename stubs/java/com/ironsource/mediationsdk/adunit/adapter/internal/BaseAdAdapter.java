// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class BaseAdAdapter {
}
