// Stand-in for a com.facebook.internal class (R8 name) whose nested callback interface a_2 callers implement.
package com.facebook.internal;

public final class c0 {
    public interface a_2 {
    }
}
