// Stand-in for com.ironsource.mediationsdk.adunit.events.d_2 (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;

public class d_2 {

    public void b(b_2 b, HashMap hashMap, long l) {
    }
}
