// Stand-in for a com.facebook.login dialog type (R8 name; p0 = dismiss).
package com.facebook.login;

public interface k_2 {
    void p0();
}
