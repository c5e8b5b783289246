// Stand-in for com.anythink.basead.model.b_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.basead.model;

public class b_2 {
    public String a;
}
