// Stand-in for com.ironsource.tracking.EventFormatter (ironSource SDK internal).
package com.ironsource.tracking;

import java.util.Map;

public interface EventFormatter {

    String format(Map<String, Object> map);
}
