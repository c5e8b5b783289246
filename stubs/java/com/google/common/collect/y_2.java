// Stand-in for static field of com.facebook.appevents.y_2 (mis-resolved) (facebook-core); callers' members only, compile-level: no job runs through it.
// GEN6
package com.google.common.collect;

public class y_2 {
    public y_2(Object... args) {
    }
}
