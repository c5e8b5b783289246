// Stand-in for com.facebook.internal.SmartLoginOption (R8 names kept for its constants; v = the option the caller checks).
package com.facebook.internal;

public enum SmartLoginOption {
    u, v, w
}
