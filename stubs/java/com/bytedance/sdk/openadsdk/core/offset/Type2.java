// Stand-in for Pangle SDK internal enum Type2 (core offset): the constants its callers use.
package com.bytedance.sdk.openadsdk.core.offset;

public enum Type2 {
    DEFAULT;
}
