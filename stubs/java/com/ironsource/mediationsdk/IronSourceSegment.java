// Stand-in for com.ironsource.mediationsdk.IronSourceSegment (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class IronSourceSegment {
}
