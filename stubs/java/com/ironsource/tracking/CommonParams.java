// Stand-in for com.ironsource.tracking.CommonParams (ironSource SDK internal).
package com.ironsource.tracking;

import java.util.Map;

public interface CommonParams {

    Map<String, Object> getValues();
}
