// Stand-in for com.anythink.expressad.foundation.model.c_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.model;

public class c_2 {
}
