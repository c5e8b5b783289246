// Stand-in for com.ironsource.tracking.EventFormatter (ironSource SDK internal).
package com.ironsource.tracking;

public interface EventFormatter {
}
