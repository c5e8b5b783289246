// Stand-in for com.ironsource.tracking.TrackerConfig (ironSource SDK internal).
package com.ironsource.tracking;

public class TrackerConfig {
}
