// Stand-in for Pangle SDK internal enum Permission (bridge): the constants its callers use.
package com.bytedance.sdk.component.bridge;

public enum Permission {
    DEFAULT, STRICT;
}
