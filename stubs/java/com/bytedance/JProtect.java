// Stand-in for Pangle SDK internal annotation JProtect (core): a marker, no behaviour.
package com.bytedance;

public @interface JProtect {
}
