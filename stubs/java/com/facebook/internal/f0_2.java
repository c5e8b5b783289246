// Stand-in for com.facebook.internal.SmartLoginOption (R8 name; v = the option the caller checks).
package com.facebook.internal;

public enum f0_2 {
    u, v, w
}
