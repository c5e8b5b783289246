// Stand-in for com.ironsource.tracking.CommonParams (ironSource SDK internal).
package com.ironsource.tracking;

public interface CommonParams {
}
