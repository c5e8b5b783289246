// Stand-in for com.anythink.expressad.reward.helper.m_2$a (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.reward.helper;

public class m_2$a {
    public void put(String s, String s2) {
    }
}
