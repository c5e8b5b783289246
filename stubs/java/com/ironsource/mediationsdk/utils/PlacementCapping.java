// Stand-in for com.ironsource.mediationsdk.utils.PlacementCapping (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

public class PlacementCapping {
}
