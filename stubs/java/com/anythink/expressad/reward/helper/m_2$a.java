// Stand-in for com.anythink.expressad.reward.helper.m_2$a (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.reward.helper;

public class m_2$a {
    public void put(String s, String s2) {
    }
}
