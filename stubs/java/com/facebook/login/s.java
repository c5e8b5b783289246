// Stand-in for a com.facebook.login class (R8 name) whose nested callback interface c_2 callers implement.
package com.facebook.login;

public final class s {
    public interface c_2 {
    }
}
