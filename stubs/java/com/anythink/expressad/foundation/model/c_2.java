// Stand-in for com.anythink.expressad.foundation.model.c_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.model;

public class c_2 {
}
