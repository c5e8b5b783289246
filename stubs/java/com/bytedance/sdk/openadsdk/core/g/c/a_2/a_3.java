// Stand-in for Pangle SDK internal enum a_3 (core): the constants its callers use.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

public enum a_3 {
    b, c, a;
}
